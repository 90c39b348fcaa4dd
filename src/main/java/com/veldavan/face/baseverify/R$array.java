/*
 * Resource ID constant for one array resource, a non-final static int.
 */
package com.veldavan.face.baseverify;

public abstract class R$array {
    public static int type_list = 2130903041;
}
