/*
 * An EditText that keeps a collapsed cursor at the end of its text and lets one listener intercept
 * backspace. A delete can arrive as a key event through onKeyDown or from an input method through
 * the wrapped InputConnection's deleteSurroundingText. Both paths ask mBackspaceListener first,
 * and when it returns true the delete is consumed and never reaches the text. The listener is set
 * through setBackspaceListener and may be null, in which case deletes behave normally.
 */
package com.quabezo.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import com.quabezo.common.util.LogUtils;

public class PhoneEditView extends AppCompatEditText {

    private static final String TAG = PhoneEditView.class.getName();
    public PhoneEditView(Context context) {
        super(context, null);
    }

    public PhoneEditView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a caret is moved, so a ranged selection is left alone; a tap at index 1 of "1234"
        // puts the caret back at 4.
        if (selStart == selEnd) {
            // With no editable text, the caret goes to position 0.
            if (getText() == null){
                setSelection(0);
            } else {
                setSelection(getText().length());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This uses the event's own key code, not the keyCode argument, to detect backspace.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (mBackspaceListener != null && mBackspaceListener.onBackspace()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each connection an input method opens is wrapped, so soft-keyboard deletes pass through
        // the listener check too.
        return new PhoneEditView.BackspaceInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    public void setBackspaceListener(BackspaceListener backspaceListener) {
        this.mBackspaceListener = backspaceListener;
    }

    private BackspaceListener mBackspaceListener;
    public interface BackspaceListener {
        boolean onBackspace();//返回值表示是否要处理这次删除事件，不再传递
    }

    private class BackspaceInputConnection extends InputConnectionWrapper {
        public BackspaceInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);

        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            LogUtils.d(TAG,"deleteSurroundingText---beforeLength："+beforeLength+"--afterLength："+afterLength);
            // Any call is offered to the listener, whatever the lengths are, so a true return also
            // blocks multi-character deletes.
            if (mBackspaceListener != null && mBackspaceListener.onBackspace()) {
                return true;
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

}
