/*
 * Resource ID constants for animations, kept as non-final static ints.
 */
package com.veldavan.face.baseverify;

public abstract class R$anim {
    public static int dtf_fade_in = 2130771999;
    public static int dtf_fade_out = 2130772000;
}
