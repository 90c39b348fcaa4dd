/*
 * Shows a modal whose background picture is fetched from a URL given at construction, with two
 * separate tap targets that both just close it. initViews starts the image load through
 * GlideEngine and sets the image only when a non-null bitmap arrives; the failure, clearing and
 * start events are ignored. No result is reported to the caller. initWindow sets up a fullscreen,
 * edge-to-edge window with a 42dp inset, and show hides the navigation bar once the dialog is
 * displayed.
 */
package com.quabezo.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quabezo.common.R;
import com.quabezo.common.base.BaseDialog;
import com.quabezo.common.picture_select.GlideEngine;
import com.quabezo.common.picture_select.LoadPicCallBack;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogNewPeopleBinding;

public class NewPeopleDialog extends BaseDialog<DialogNewPeopleBinding> {
    /**
     * Remote image source; null or empty skips the load and leaves the background as the layout
     * defines it.
     */
    private String imgUrl;

    public NewPeopleDialog(Context context, String imgUrl) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
        this.imgUrl = imgUrl;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);

        //加载图片
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideEngine.getInstance().loadImagePicture(imgUrl, new LoadPicCallBack() {
                @Override
                public void onResourceReady(Bitmap resource) {
                    // A null bitmap is ignored, keeping the layout's background.
                    if (resource!=null) {
                        mViewBinding.ivNewPeopleBg.setImageBitmap(resource);
                    }
                }

                // The three remaining callbacks are empty, so a cleared or failed load leaves the
                // image view unchanged and shows no error.
                @Override
                public void onLoadCleared() {

                }

                @Override
                public void onLoadFailed() {

                }

                @Override
                public void onLoadStarted() {

                }
            });
        }

        // Either the close icon or the vNewPeople view dismisses the dialog; neither notifies
        // anyone.
        mViewBinding.ivDialogNewPeopleClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        //点击新人福利图片消失
        mViewBinding.vNewPeople.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Uses 42dp rather than 56dp, matching the smaller inset of GoldSetMealDialog.
        int margin = DensityUtils.dip2px(getContext() , 42f);
        setDialogWindow(Gravity.CENTER , margin,0 , margin , 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDialogWindowSize(-1,-1);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Guarded because layoutInDisplayCutoutMode and its constants exist only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(attrs);

        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
    }

    @Override
    public void show() {
        super.show();
        DialogUtils.getIntance().hideNavigationBar(getWindow());
        DialogUtils.clearFocusNotAle(getWindow());
    }

}
