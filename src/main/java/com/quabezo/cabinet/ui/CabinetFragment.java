/*
 * Home fragment of the cabinet that routes taps on its toolbar and three entry tiles to other
 * screens. Every route first looks for a USER_TOKEN entry in MmkvUtils and goes to login when it
 * is missing. The three tiles set jumpStatus and then call toCabinetCiphe. That method opens the
 * chosen folder only for a VIP user or when the safe is open, and otherwise shows
 * CabinetOpenDialog. The dialog's callback leads to the set-meal screen, the same target as the
 * toolbar's right button.
 */
package com.quabezo.cabinet.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.databinding.FragmentCabinetBinding;
import com.quabezo.common.base.BaseBindingFragment;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.dialog.CabinetOpenDialog;

@Route(path = "/cabinet/ui/cabinetFragment")
public class CabinetFragment extends BaseBindingFragment<FragmentCabinetBinding> {
    /**
     * Created in loadData only if still null, so a second loadData keeps the same dialog.
     */
    private CabinetOpenDialog openDialog;

    /**
     * Records which tile was tapped last: 1 picture, 2 video, 3 note. The default 0 matches no
     * case in jump, so jump would do nothing.
     */
    private int jumpStatus;

    @Override
    public FragmentCabinetBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentCabinetBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void loadData() {
        if (openDialog == null) {
            openDialog = new CabinetOpenDialog(getContext());
        }

        mBinding.tbCabinet.setRightOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toCabinetSetMeal();
            }
        });
        mBinding.clCabinetPicture.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Set before the call because toCabinetCiphe may end in jump, which reads this
                // field rather than taking an argument.
                jumpStatus = 1;
                toCabinetCiphe();
            }
        });
        mBinding.clCabinetVideo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                jumpStatus = 2;
                toCabinetCiphe();
            }
        });
        mBinding.clCabinetNote.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                jumpStatus = 3;
                toCabinetCiphe();
            }
        });

        mBinding.tbCabinet.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // For logged-in users the back button leads to cabinet settings; without a token
                // it goes to login instead.
                if(!MmkvUtils.getInstance().contains("USER_TOKEN")){
                    ARouter.getInstance()
                            .build("/login/ui/loginActivity")
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/mine/ui/cabinetSettingActivity")
                            .navigation();
                }

            }
        });
        if (openDialog != null) {
            // The dialog's action reuses toCabinetSetMeal, so it repeats the login check.
            openDialog.setCallBack(() -> toCabinetSetMeal());
        }
    }

    private void toCabinetSetMeal() {
        if(!MmkvUtils.getInstance().contains("USER_TOKEN")){
            ARouter.getInstance()
                    .build("/login/ui/loginActivity")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/cabinet/ui/cabinetSetMealActivity")
                    .navigation();
        }

    }

    private void toCabinetCiphe() {
        if(!MmkvUtils.getInstance().contains("USER_TOKEN")){
            ARouter.getInstance()
                    .build("/login/ui/loginActivity")
                    .navigation();
        } else {
            boolean isVip = MmkvUtils.getInstance().getVip();
            boolean isSafe = MmkvUtils.getInstance().isOpenSafe();
            // VIP users pass whatever isOpenSafe returns, while non-VIP users need the safe open;
            // for example, isVip false and isSafe true still calls jump.
            if (isVip) {
                jump();
            } else {
                if (isSafe) {
                    jump();
                } else {
                    if (openDialog != null) {
                        // Checking isShowing keeps repeated taps from calling show on a dialog
                        // already on screen.
                        if (!openDialog.isShowing()) {
                            openDialog.show();
                        }
                    }

                }
            }
        }

    }

    private void jump() {
        switch (jumpStatus) {
            case 1:
                ARouter.getInstance()
                        .build("/cabinet/ui/pictureFolderActivity")
                        .navigation();
                break;
            case 2:
                ARouter.getInstance()
                        .build("/cabinet/ui/videoFolderActivity")
                        .navigation();
                break;
            case 3:
                ARouter.getInstance()
                        .build("/cabinet/ui/noteActivity")
                        .navigation();
                break;
        }
    }


    @Override
    protected void destroy() {

    }
}
