/*
 * Hosts the five-tab main screen: a pager of routed fragments, custom tab views that switch pages,
 * and dialogs for the user agreement, re-login, app updates and a promotion image. The presenter
 * does the network and download work and reports back through the MainContract.View callbacks.
 * EventBus events for login, logout, version and security setup trigger the same refresh and tab
 * paths. mStartTabIndex is the shared state: each tab path writes it, then setTabSelect moves the
 * pager to it. The cabinet tab opens only after checks on a stored token, an application count and
 * a stored per-phone key.
 */
package com.quabezo.homepage.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.R;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CabinetInfo;
import com.quabezo.common.bean.HomeActiveInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.bean.VersionInfo;
import com.quabezo.common.event.CabinetSetMealSuccessEvent;
import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.event.LoginSuccessEvent;
import com.quabezo.common.event.SetSecuritySuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.FileUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.homepage.databinding.ActivityMainBinding;
import com.quabezo.homepage.mvp.contract.MainContract;
import com.quabezo.homepage.mvp.presenter.MainPresenter;
import com.quabezo.widget.dialog.AgreemenDialog;
import com.quabezo.widget.dialog.NewPeopleDialog;
import com.quabezo.widget.dialog.SignInAgainDialog;
import com.quabezo.widget.dialog.ToastView;
import com.quabezo.widget.dialog.VersionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/homepage/ui/mainActivity")
public class MainActivity extends BasePresenterBindingActivity<MainPresenter, ActivityMainBinding>
        implements MainContract.View {
    /**
     * Page positions in the pager; they must match the order in which init adds the routed
     * fragments, because setTabSelect passes the stored index straight to setCurrentItem.
     */
    private static final int INDEX_PHONE = 0;
    private static final int INDEX_PHONE_BOOK = 1;
    private static final int INDEX_MESSAGE = 2;
    private static final int INDEX_CABINET = 3;
    private static final int INDEX_MINE = 4;

    private GuideFragmentAdapter fragmentAdapter;

    /**
     * Index of the page to show; each tab handler and openSafe write it before setTabSelect reads
     * it.
     */
    private int mStartTabIndex = INDEX_PHONE;

    private VersionDialog versionDialog;
    private SignInAgainDialog signInAgainDialog;
    private AgreemenDialog agreemenDialog;

    @Override
    public ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Version info posted on the bus goes through the same dialog path as the presenter's own
     * version callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionInfoEvent(VersionInfo versionInfo) {
        if (versionInfo != null) {
            showVersionDialog(versionInfo);
        }
    }

    /**
     * Once security setup finishes elsewhere, the cabinet page opens directly instead of rerunning
     * the checks in its click handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetSecuritySuccessEvent(SetSecuritySuccessEvent event) {
        if (event != null) {
            openSafe();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        if (event != null) {
            // A successful login clears any pending re-login prompt before the user data is
            // reloaded.
            if (signInAgainDialog != null && signInAgainDialog.isShowing()) {
                signInAgainDialog.dismiss();
            }
            getUserInfo();
            queryHomeActive();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutSuccessEvent(LoginOutSuccessEvent event) {
        if (event != null) {
            // Only token errors prompt a fresh login; other logouts leave the screen as it is, and
            // the dialog is never shown a second time while already visible.
            if (event.isTokenError()) {
                if (signInAgainDialog != null && !signInAgainDialog.isShowing()) {
                    signInAgainDialog.show();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCabinetSetMealSuccessEvent(CabinetSetMealSuccessEvent event) {
        if (event != null) {
            getUserInfo();
        }
    }

    /**
     * Bus registration here is paired with the unregister in destroy; the presenter must exist
     * before getUserInfo, querySafeBox or the update path use it.
     */
    @Override
    protected void initPresenter() {
        EventBusUtils.getIntance().register(this);
        mPresenter = new MainPresenter(this);
        mPresenter.init();
    }

    @Override
    protected void destroy() {
        // Resetting the count to zero means that, while it stays zero, cabinet clicks go through
        // the key check and the server query instead of opening the page directly.
        BaseApplication.getInstance().setCount(0);
        EventBusUtils.getIntance().unregister(this);
        // Unbinding here covers a download service that is still bound when the activity goes
        // away.
        mPresenter.onUnbindService(MainActivity.this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus gain, so once the agreement key is stored, initSdk is called
        // again each time the window regains focus, not only on first launch.
        if (hasFocus) {
            if (MmkvUtils.getInstance().contains("AGREEMENT_SAVE")) {
                BaseApplication.getInstance().initSdk();
            }
        }
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(MainActivity.this);

        signInAgainDialog = new SignInAgainDialog(this);
        agreemenDialog = new AgreemenDialog(this);
        // The agreement dialog must be built and shown before requestVersion, which skips the
        // version request while that dialog is showing; on first launch no update prompt competes
        // with the agreement.
        if (!MmkvUtils.getInstance().contains("AGREEMENT_SAVE")) {
            agreemenDialog.show();
        }
        getUserInfo();
        requestVersion();
        queryHomeActive();
        // Fragments are added in the INDEX_ order (phone, phone book, message, cabinet, mine);
        // each comes from an ARouter path and is cast to Fragment.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add((Fragment) ARouter.getInstance().build("/phone/ui/phoneFragment").navigation());
        fragmentList.add((Fragment) ARouter.getInstance().build("/phonebook/ui/phoneBookFragment").navigation());
        fragmentList.add((Fragment) ARouter.getInstance().build("/message/ui/messageFragment").navigation());
        fragmentList.add((Fragment) ARouter.getInstance().build("/cabinet/ui/cabinetFragment").navigation());
        fragmentList.add((Fragment) ARouter.getInstance().build("/mine/ui/mineFragment").navigation());
        fragmentAdapter = new GuideFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mViewBinding.cvpMain.setAdapter(fragmentAdapter);
        // A limit equal to the page count, here 5, keeps every tab's fragment alive while
        // switching pages.
        mViewBinding.cvpMain.setOffscreenPageLimit(fragmentList.size());
        mViewBinding.cvpMain.setCurrentItem(mStartTabIndex, false);
    }

    @Override
    public void initListener() {
        // Each tab listener sets the index first, then marks exactly one tab selected;
        // NoDoubleClickListener filters repeated taps.
        mViewBinding.mtvPhone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mStartTabIndex = INDEX_PHONE;
                setTabSelect(true, false, false, false, false);
            }
        });

        mViewBinding.mtvPhoneBook.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mStartTabIndex = INDEX_PHONE_BOOK;
                setTabSelect(false, true, false, false, false);
            }
        });

        mViewBinding.mtvMessage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mStartTabIndex = INDEX_MESSAGE;
                setTabSelect(false, false, true, false, false);
            }
        });

        mViewBinding.mtvCabinet.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without a stored token the click goes to login. With a count above zero it opens
                // the page; otherwise, if the key made from the user phone plus the CABINET_PASS
                // suffix exists, it opens the cipher screen, else it queries the safe box and
                // routes by the result. This handler never sets mStartTabIndex itself; only
                // openSafe does.
                if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
                    ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                } else {
                    if (BaseApplication.getInstance().getCount() > 0) {
                        openSafe();
                    } else {
                        String safePhone = MmkvUtils.getInstance().getUserPhone() + "CABINET_PASS";
                        if (MmkvUtils.getInstance().contains(safePhone)) {
                            jumpToSetCabinetCiphe();
                        } else {
                            querySafeBox();
                        }
                    }
                }
            }
        });

        mViewBinding.mtvMine.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mStartTabIndex = INDEX_MINE;
                setTabSelect(false, false, false, false, true);
            }
        });

        if (signInAgainDialog != null) {
            // Confirming the re-login dialog only opens the login screen; onLoginSuccessEvent
            // dismisses the dialog later.
            signInAgainDialog.setCallBack(() -> {
                ARouter.getInstance().build("/login/ui/loginActivity").navigation();
            });
        }

        if (agreemenDialog != null) {
            agreemenDialog.setCallBack(new AgreemenDialog.CallBack() {
                @Override
                public void onCancle() {
                    // Declining the agreement closes the main screen.
                    finish();
                }

                @Override
                public void onWith() {
                    // Storing the key stops the dialog from showing on later launches and lets
                    // onWindowFocusChanged call initSdk.
                    MmkvUtils.getInstance().insert("AGREEMENT_SAVE", "AGREEMENT_SAVE");
                    BaseApplication.getInstance().initSdk();
                }

                @Override
                public void onUserAgreement() {
                    // Both agreement links open the same web screen; only the privacy link also
                    // passes a title.
                    ARouter.getInstance().build("/login/ui/agreementActivity")
                            .withString("WEB_VIEW_URL", "https://docs.example/doc/user-agreement")
                            .navigation();
                }

                @Override
                public void onPrivacyAgreement() {
                    ARouter.getInstance().build("/login/ui/agreementActivity")
                            .withString("WEB_TITLE", getResources().getString(R.string.privacy_agreement_title))
                            .withString("WEB_VIEW_URL", "http://privacy.example/h5/privacy.html")
                            .navigation();
                }
            });
        }
    }

    /**
     * The only path that selects the cabinet page; used by the cabinet click when the count is
     * positive and by the security-success event.
     */
    private void openSafe() {
        mStartTabIndex = INDEX_CABINET;
        setTabSelect(false, false, false, true, false);
    }

    private void getUserInfo() {
        // User info is fetched only when a token is stored, so logged-out users cause no request.
        if (MmkvUtils.getInstance().contains("USER_TOKEN")) {
            mPresenter.getUserInfo();
        }
    }

    private void querySafeBox() {
        // The loading dialog stays up until onQuerySafeBoxSuccess or onQuerySafeBoxFailre
        // dismisses it.
        showLoadingDialog();
        mPresenter.querySafeBox();
    }

    private void jumpToSetCabinetCiphe() {
        ARouter.getInstance().build("/cabinet/ui/cabinetCipherActivity").navigation();
    }

    /**
     * The flags map by position to the phone, phone book, message, cabinet and mine tabs; missing
     * trailing values leave those tabs unchanged. The pager moves to mStartTabIndex, not to the
     * true flag, so callers must set the index first. For example, openSafe sets 3 and passes true
     * only in slot 3, so the highlight and the page agree.
     */
    private void setTabSelect(Boolean... fTypes) {
        if (fTypes.length > 0) {
            mViewBinding.mtvPhone.setTabSelect(fTypes[0]);
        }
        if (fTypes.length > 1) {
            mViewBinding.mtvPhoneBook.setTabSelect(fTypes[1]);
        }
        if (fTypes.length > 2) {
            mViewBinding.mtvMessage.setTabSelect(fTypes[2]);
        }
        if (fTypes.length > 3) {
            mViewBinding.mtvCabinet.setTabSelect(fTypes[3]);
        }
        if (fTypes.length > 4) {
            mViewBinding.mtvMine.setTabSelect(fTypes[4]);
        }
        mViewBinding.cvpMain.setCurrentItem(mStartTabIndex, false);
    }

    /**
     * Set by the first back press and cleared by a timer two seconds later; a second press while
     * it is set finishes the activity.
     */
    private boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key down is always consumed here: the first press shows a toast and arms the
        // two-second window, and a second press inside it finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (!isExit) {
                isExit = true;
                ToastView.showShort("再按一次退出程序", 0);
                // The Timer runs the reset on its own background thread after 2000 ms.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void requestVersion() {
        // Relies on agreemenDialog having been created in init; skipping while it shows keeps the
        // update prompt off the first-launch agreement screen.
        if (!agreemenDialog.isShowing()) {
            mPresenter.requestLastVersion();
        }
    }

    /**
     * Starts the download service and binds to it, so progress, completion and failure reach
     * onProgress, onComplete and onFail.
     */
    private void downApkServiceStart() {
        mPresenter.startDownFileService();
        mPresenter.onBindService(MainActivity.this);
    }

    private void showVersionDialog(VersionInfo info) {
        // Returns early when a version dialog is already showing, so repeated events from the bus
        // and the presenter do not stack dialogs.
        if (null != versionDialog && versionDialog.isShowing()) {
            return;
        }
        // update type 0 means no update, 3 means a beta update
        if (info.getUpdateType() != 0) {
            String versionName = "";
            String versionContent = "";
            // Type 3 reads the beta version name and title, and any other non-zero type reads the
            // regular ones; the raw type is also passed unchanged to setWhetherForceUpdate.
            if (info.getUpdateType() == 3) {
                versionName = info.getBateVersion();
                versionContent = info.getBateUpdateTitle();
            } else {
                versionName = info.getVersion();
                versionContent = info.getUpdateTitle();
            }
            versionDialog = new VersionDialog.Builder()
                    .setVersionName(versionName)
                    .setVersionContent(versionContent)
                    .setWhetherForceUpdate(info.getUpdateType())
                    .create(MainActivity.this);
            versionDialog.show();
            // The callback is set after show; confirming in the dialog starts the download.
            versionDialog.setCallBack(() ->
                    downApkServiceStart());
        }
    }

    @Override
    public void onVersionInfoSuccess(VersionInfo versionInfo) {
        showVersionDialog(versionInfo);
    }

    private void queryHomeActive() {
    }

    @Override
    public void queryHomeActiveSuccess(HomeActiveInfo info) {
        // Uses only the first active entry. It gives up on a null or empty list, a blank image, or
        // while a version dialog is showing, so the update prompt takes priority over the
        // promotion image.
        if (null == info || null == info.getQueryHomeActiveVo() || info.getQueryHomeActiveVo().size() <= 0) {
            return;
        }
        HomeActiveInfo.QueryHomeActiveVo vo = (HomeActiveInfo.QueryHomeActiveVo)
                info.getQueryHomeActiveVo().get(0);
        if (TextUtils.isEmpty(vo.getHomeImg())) {
            return;
        }
        if (null != versionDialog && versionDialog.isShowing()) {
            return;
        }
        LogUtils.d("MainActivity", "img:" + vo.getHomeImg());
        NewPeopleDialog newPeopleDialog = new NewPeopleDialog(MainActivity.this, vo.getHomeImg());
        newPeopleDialog.show();
    }

    @Override
    public void onProgress(int progress, String message) {
        // Progress is ignored if no version dialog was ever created.
        if (null != versionDialog) {
            versionDialog.setProgress(progress, message);
        }
    }

    @Override
    public void onComplete(File file) {
        // Hands the downloaded file to the installer, then drops the service binding.
        FileUtils.getInstance().installApk(file, MainActivity.this);
        mPresenter.onUnbindService(MainActivity.this);
    }

    @Override
    public void onFail(String msg) {
        // Dismissal and unbinding both happen only when a version dialog exists.
        if (null != versionDialog) {
            versionDialog.dismiss();
            mPresenter.onUnbindService(MainActivity.this);
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfo userInfo) {

    }

    @Override
    public void onQuerySafeBoxSuccess(List<CabinetInfo> list) {
        // Any success result, even an empty list, dismisses the loader and opens the cipher
        // screen.
        dialogDismiss();
        jumpToSetCabinetCiphe();
    }

    @Override
    public void onQuerySafeBoxFailre(ErrorInfo errorInfo) {
        dialogDismiss();
        // The listed codes open the set-cipher screen; any other code shows the cabinet error
        // toast.
        if (errorInfo.getCode() == 118003 || errorInfo.getCode() == 118003 || errorInfo.getCode() == 9999) {
            ARouter.getInstance().build("/cabinet/ui/setCipherActivity").navigation();
        } else {
            ToastView.showShort(getResources().getString(R.string.cabinet_error), 0);
        }
    }

}
