/*
 * Integer resource IDs for two themes, as non-final static ints.
 */
package com.veldavan.face.baseverify;

public abstract class R$style {
    public static int DtfToygerLoadingAppTheme = 2131820783;
    public static int DtfToygerTransLoadingAppTheme = 2131820784;
}
