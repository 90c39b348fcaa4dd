package com.quabezo.common.bean;

/**
 * 短信发送成功的结果，也作为刷新短信列表的事件
 */
public class SendSmsInfo {
}
