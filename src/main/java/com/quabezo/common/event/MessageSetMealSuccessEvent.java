package com.quabezo.common.event;

import java.io.Serializable;

/**
 * 信息套餐购买成功
 */
public class MessageSetMealSuccessEvent implements Serializable {
}
