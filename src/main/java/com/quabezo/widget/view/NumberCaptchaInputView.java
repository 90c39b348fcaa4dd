/*
 * EditText for a numeric SMS code of at most six digits that reports every text change to an
 * OnCaptchaListener and signals completion when the length reaches six.
 */
package com.quabezo.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 短信验证码输入框：只能输入数字，输满六位时回调输入完成
 */
public class NumberCaptchaInputView extends AppCompatEditText {

    /**
     * 验证码位数
     */
    public static final int CAPTCHA_LENGTH = 6;

    private OnCaptchaListener listener;

    public NumberCaptchaInputView(Context context) {
        this(context, null);
    }

    public NumberCaptchaInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Replaces any filters set earlier, for example from XML, with a single cap of six
        // characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CAPTCHA_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made before a listener is set are not reported later.
                if (listener == null) return;
                listener.onCaptchaTextSize(s, s.length());
                // Fires on every change that leaves six characters, so replacing a digit in a full
                // code reports completion again; deletions reach only onCaptchaTextSize.
                if (s.length() == CAPTCHA_LENGTH) {
                    listener.onCaptchaInputFinish(s);
                }
            }
        });
    }

    public void setListener(OnCaptchaListener listener) {
        this.listener = listener;
    }

    public interface OnCaptchaListener {
        /**
         * 输入内容变化
         */
        void onCaptchaTextSize(CharSequence captchaText, int txtSize);

        /**
         * 输满六位
         */
        void onCaptchaInputFinish(CharSequence captchaText);
    }
}
