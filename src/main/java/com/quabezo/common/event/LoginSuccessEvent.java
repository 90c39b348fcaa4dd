package com.quabezo.common.event;

import java.io.Serializable;

/**
 * 登录成功
 */
public class LoginSuccessEvent implements Serializable {
}
