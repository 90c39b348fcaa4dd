/*
 * Abstract Dialog base that creates its view binding by reflection on the subclass's generic type
 * argument and sets it as content. onCreate stores the window in dialogWindow, inflates and sets
 * the binding, then calls initWindow and initViews in that order, so the window helpers work from
 * initWindow onward and views exist for initViews.
 */
package com.quabezo.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.quabezo.common.util.DensityUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDialog<B extends ViewBinding> extends Dialog {
    protected B mViewBinding;
    protected Window dialogWindow = null;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogWindow = getWindow();
        injectViewBindingAndViewModel();
        initWindow();
        initViews();
    }

    protected void initWindow() {

    }

    /**
     * 利用泛型反射机制将对象实例化
     */
    @SuppressWarnings("unchecked")
    private void injectViewBindingAndViewModel() {
        Type superClass = getClass().getGenericSuperclass();
        try {
            // Needs the runtime class's direct superclass to be parameterized, e.g. class X
            // extends BaseDialog<XBinding>, whose first argument is a binding class with a static
            // inflate(LayoutInflater).
            ParameterizedType type = (ParameterizedType) superClass;
            Type actualType = type.getActualTypeArguments()[0];
            if (actualType != null) {
                Method inflate = ((Class<B>) actualType).getDeclaredMethod("inflate", LayoutInflater.class);
                mViewBinding = (B) inflate.invoke(null, getLayoutInflater());
                setContentView(mViewBinding.getRoot());
            }
        } catch (Exception exception) {
            // Any reflection failure, including a non-parameterized superclass, is only printed;
            // mViewBinding then stays null and no content view is set.
            exception.printStackTrace();
        }
    }

    abstract protected void initViews();

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    /**
     * 设置窗口的Gravity，并且设置以父布局上下左右距离
     *
     */
    protected void setDialogWindow(int gravity) {
        // Fixed 36dp top padding on the decor view; the given gravity is combined with
        // CENTER_HORIZONTAL.
        dialogWindow.getDecorView().setPadding(0, DensityUtils.dip2px(getContext(), 36), 0, 0);
        dialogWindow.setGravity(gravity | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 设置窗口的Gravity，并且设置以父布局上下左右距离
     *
     */
    protected void setDialogWindow(int gravity, int left, int top, int right, int bottom) {
        dialogWindow.getDecorView().setPadding(left, top, right, bottom);
        dialogWindow.setGravity(gravity | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 设置对话框的宽度和高度
     */
    protected void setDialogWindowSize(int width, int height) {
        // Uses dialogWindow, so call only once onCreate has assigned it, e.g. from initWindow.
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.width = width;
        lp2.height = height;
        dialogWindow.setAttributes(lp2);
    }

    @Override
    public void show() {
        super.show();
    }
}
