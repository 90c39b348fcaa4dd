/*
 * Holds one keypad key, set only through the constructor: the digit string it types, and whether
 * it is the delete key instead.
 */
package com.quabezo.widget.pass;

import java.io.Serializable;

public class PassKeyBordInfo implements Serializable {
    private String number;
    private boolean isDeletePic;

    public PassKeyBordInfo(String number, boolean isDeletePic) {
        this.number = number;
        this.isDeletePic = isDeletePic;
    }

    public String getNumber() {
        return number;
    }

    public boolean isDeletePic() {
        return isDeletePic;
    }

}
