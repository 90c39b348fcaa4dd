/*
 * Shows or hides the soft keyboard for an EditText.
 */
package com.quabezo.common.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具
 */
public class KeyBoardUtils {

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void toggleInput(Context context, EditText editText) {
        // The field must have focus before showSoftInput, or the request is ignored.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding uses the view's window token; a view that is not attached has no token to
            // hide for.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
