package com.quabezo.common.event;

import java.io.Serializable;

/**
 * 保密柜套餐购买成功
 */
public class CabinetSetMealSuccessEvent implements Serializable {
}
