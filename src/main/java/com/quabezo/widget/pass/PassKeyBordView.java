/*
 * Builds a six-digit entry pad: a three-column grid of twelve keys drives a counter and a text
 * buffer, and six indicator views show how many digits are in. Each digit tap appends one
 * character and raises passCount, each delete tap removes the last one, and every change re-runs
 * setPassViewBg so the indicators match the count. When the sixth digit lands, the full string
 * goes to the registered callback. Further digits are ignored until a delete or clear() lowers the
 * count.
 */
package com.quabezo.widget.pass;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quabezo.widget.R;
import com.quabezo.widget.databinding.LayoutPassKeybordBinding;

import java.util.ArrayList;
import java.util.List;

public class PassKeyBordView extends LinearLayoutCompat {
    private LayoutPassKeybordBinding mBinding;
    /**
     * Digits entered so far, kept between 0 and 6 by the key handler; it also picks which
     * indicators are enabled.
     */
    private int passCount = 0;
    /**
     * Holds the entered digits in order; since each key adds one character, its length tracks
     * passCount.
     */
    private StringBuilder builder;
    private CallBack callBack;

    public PassKeyBordView(Context context) {
        this(context, null);
    }

    public PassKeyBordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassKeyBordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as parent attaches the layout to it, and the binding is bound
        // to that attached tree.
        mBinding = LayoutPassKeybordBinding.bind(View.inflate(context, R.layout.layout_pass_keybord, this));
        builder = new StringBuilder();
        // Three columns turn the twelve keys from infos() into four rows: 1 2 3, 4 5 6, 7 8 9,
        // then blank, 0, delete.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.rvPassKeybord.setLayoutManager(layoutManager);
        PassKeyBordAdapter passKeyBordAdapter = new PassKeyBordAdapter();
        mBinding.rvPassKeybord.setAdapter(passKeyBordAdapter);
        passKeyBordAdapter.setNewInstance(infos());
        passKeyBordAdapter.setCallBack((position, passKeyBordInfo) -> {
            if (passKeyBordInfo.isDeletePic()) {
                if (passCount > 0) {
                    passCount--;
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    setPassViewBg();
                }
            } else if (!TextUtils.isEmpty(passKeyBordInfo.getNumber())) {
                // Digits past the sixth are dropped; the count stays at 6 until a delete or
                // clear().
                if (passCount < 6) {
                    passCount++;
                    builder.append(passKeyBordInfo.getNumber());
                    setPassViewBg();
                    // The callback fires on reaching six: taps 1,2,3,4,5,6 send "123456", and then
                    // deleting one and tapping 9 sends "123459", so it can fire more than once.
                    if (passCount == 6 && callBack != null) {
                        callBack.onInputCallBack(builder.toString());
                    }
                }
            }

        });
    }

    public void setPassTitle(String passTitle) {
        if (!TextUtils.isEmpty(passTitle)) {
            mBinding.tvPassTitle.setText(passTitle);
        }
    }

    /**
     * Resets the count and buffer and turns all indicators off without calling the callback, so a
     * new six-digit entry can start.
     */
    public void clear() {
        passCount = 0;
        if (builder != null && builder.length() > 0) {
            builder.delete(0, builder.length());
        }
        setPassViewBg();
    }


    /**
     * Order matters: positions map straight to grid cells, so the blank entry at index 9 and the
     * delete entry at index 11 fill the bottom corners.
     */
    private List<PassKeyBordInfo> infos() {
        List<PassKeyBordInfo> infoList = new ArrayList<>();
        infoList.add(new PassKeyBordInfo(String.valueOf(1), false));
        infoList.add(new PassKeyBordInfo(String.valueOf(2), false));
        infoList.add(new PassKeyBordInfo(String.valueOf(3), false));
        infoList.add(new PassKeyBordInfo(String.valueOf(4), false));
        infoList.add(new PassKeyBordInfo(String.valueOf(5), false));
        infoList.add(new PassKeyBordInfo(String.valueOf(6), false));
        infoList.add(new PassKeyBordInfo(String.valueOf(7), false));
        infoList.add(new PassKeyBordInfo(String.valueOf(8), false));
        infoList.add(new PassKeyBordInfo(String.valueOf(9), false));
        infoList.add(new PassKeyBordInfo("", false));
        infoList.add(new PassKeyBordInfo(String.valueOf(0), false));
        infoList.add(new PassKeyBordInfo("", true));
        return infoList;
    }

    /**
     * Enables the first passCount indicator views and disables the rest; for example a count of 3
     * enables one, two and three and disables four to six.
     */
    private void setPassViewBg() {
        switch (passCount) {
            case 1:
                mBinding.vPassOne.setEnabled(true);
                mBinding.vPassTwo.setEnabled(false);
                mBinding.vPassThree.setEnabled(false);
                mBinding.vPassFour.setEnabled(false);
                mBinding.vPassFive.setEnabled(false);
                mBinding.vPassSix.setEnabled(false);
                break;
            case 2:
                mBinding.vPassOne.setEnabled(true);
                mBinding.vPassTwo.setEnabled(true);
                mBinding.vPassThree.setEnabled(false);
                mBinding.vPassFour.setEnabled(false);
                mBinding.vPassFive.setEnabled(false);
                mBinding.vPassSix.setEnabled(false);
                break;
            case 3:
                mBinding.vPassOne.setEnabled(true);
                mBinding.vPassTwo.setEnabled(true);
                mBinding.vPassThree.setEnabled(true);
                mBinding.vPassFour.setEnabled(false);
                mBinding.vPassFive.setEnabled(false);
                mBinding.vPassSix.setEnabled(false);
                break;
            case 4:
                mBinding.vPassOne.setEnabled(true);
                mBinding.vPassTwo.setEnabled(true);
                mBinding.vPassThree.setEnabled(true);
                mBinding.vPassFour.setEnabled(true);
                mBinding.vPassFive.setEnabled(false);
                mBinding.vPassSix.setEnabled(false);
                break;
            case 5:
                mBinding.vPassOne.setEnabled(true);
                mBinding.vPassTwo.setEnabled(true);
                mBinding.vPassThree.setEnabled(true);
                mBinding.vPassFour.setEnabled(true);
                mBinding.vPassFive.setEnabled(true);
                mBinding.vPassSix.setEnabled(false);
                break;
            case 6:
                mBinding.vPassOne.setEnabled(true);
                mBinding.vPassTwo.setEnabled(true);
                mBinding.vPassThree.setEnabled(true);
                mBinding.vPassFour.setEnabled(true);
                mBinding.vPassFive.setEnabled(true);
                mBinding.vPassSix.setEnabled(true);
                break;
            // A count of 0, as after clear() or after deleting the last digit, lands here and
            // disables all six.
            default:
                mBinding.vPassOne.setEnabled(false);
                mBinding.vPassTwo.setEnabled(false);
                mBinding.vPassThree.setEnabled(false);
                mBinding.vPassFour.setEnabled(false);
                mBinding.vPassFive.setEnabled(false);
                mBinding.vPassSix.setEnabled(false);
                break;
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onInputCallBack(String data);
    }
}
