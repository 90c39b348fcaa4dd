package com.quabezo.common.event;

import java.io.Serializable;

/**
 * 身份安全开启成功
 */
public class SetSecuritySuccessEvent implements Serializable {
}
