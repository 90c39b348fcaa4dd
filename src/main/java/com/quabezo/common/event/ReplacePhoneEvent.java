package com.quabezo.common.event;

/**
 * 更改手机号成功
 */
public class ReplacePhoneEvent {
}
