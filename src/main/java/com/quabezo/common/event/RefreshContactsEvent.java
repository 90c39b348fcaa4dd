package com.quabezo.common.event;

/**
 * 编辑联系人成功
 */
public class RefreshContactsEvent {
}
