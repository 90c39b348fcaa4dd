/*
 * Offers dialog and window helpers: a two-button dialog whose positive action opens this app's
 * system details settings page, and flags that hide the navigation bar or stop a window from
 * taking focus. The single instance lives in a nested holder class, so it is created on the first
 * getIntance call. The helpers keep no state between calls.
 */
package com.quabezo.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {
 private static final String TAG = DialogUtils.class.getName();
    private static class SendCodeHelper{
     /**
      * Loading the holder class creates the instance exactly once, without explicit locking.
      */
     private static DialogUtils INSTANCE=new DialogUtils();
    }
    private DialogUtils(){

    }

    public static final DialogUtils getIntance(){
     return SendCodeHelper.INSTANCE;
    }
    /**
     * @Describe: 弹出一个带有肯定和否定按钮的对话框
     **/
    public void showMessageDialog(final Activity activity, int title, int  message, int  positiveStr, int negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        // Back presses and taps outside cannot close it, so the user must pick one of the two
        // buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(positiveStr, (dialog, which) -> {
                 Intent intent=new Intent();
                 // NEW_TASK lets the settings screen start in its own task.
                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                 // The package URI carrying this app's package name selects which app's details
                 // page opens.
                 intent.setData(Uri.fromParts("package",activity.getPackageName(), null));
                 activity.startActivity(intent);
                dialog.dismiss();
            }
        );
        builder.setNegativeButton(negative, (dialog, which) ->dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialog1 -> Log.e(TAG, "对话框显示了"));
        dialog.setOnCancelListener(dialog12 -> Log.e(TAG, "对话框消失了"));
        dialog.show();
    }

    /**
     * 隐藏底部导航栏
     */
    public void hideNavigationBar(final Window window){
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        //监听底部导航栏可见，如果可见自动隐藏
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions=0;
                // From KitKat on, IMMERSIVE_STICKY is added so the bars return hidden after a
                // swipe reveals them; earlier versions get LOW_PROFILE instead. uiOptions starts
                // at 0, so the |= below acts as a plain assignment.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                    uiOptions=View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;

                }else {
                    uiOptions |=View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                window.getDecorView().setSystemUiVisibility(uiOptions);
            }
        });;
    }

    /**
     * 屏蔽多窗口弹窗
     */
    public void focusNotAle(Window window){
        // With FLAG_NOT_FOCUSABLE the window does not take key input focus; clearFocusNotAle
        // removes the flag again.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
    /**
     * 放开多窗口弹窗
     */
    public static void clearFocusNotAle(Window window){
        // Static, unlike focusNotAle, so it can be called without an instance.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }
}
