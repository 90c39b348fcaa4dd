/*
 * Drives a WeChat payment from the "My" tab through the member centre and checks that the purchase
 * is confirmed only by the server, not by the WeChat result alone. setUp installs a fake WeChat
 * package that the SDK accepts, then runs the app's SDK setup and subscribes to two payment
 * events, collected in order in events. A test opens the member centre, pays, feeds a WeChat
 * result back through the SDK's own message path into WXPayEntryActivity, and then changes the
 * order in TestServer's Store to see how the app's polling reacts. idleFor waits in real time
 * while TestServer keeps pumping.
 */
package com.quabezo.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.event.CabinetSetMealSuccessEvent;
import com.quabezo.common.event.EventWeichatPay;
import com.quabezo.ephone.Host;
import com.quabezo.mine.R;
import com.quabezo.pay.wxapi.WXPayEntryActivity;
import com.quabezo.standin.Store;
import com.quabezo.standin.TestServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest {

    /**
     * The class name the fake WeChat package lists as its pay entry; the pay request must start
     * exactly this component.
     */
    private static final String WECHAT_PAY_ENTRY = "com.tencent.mm.PayEntry";
    /**
     * Both subscribers append here, so index 0 is the pay event from the WeChat result and index 1
     * the success event.
     */
    private final List<Object> events = new ArrayList<>();
    private Application app;
    private String phone;
    private Fragment mine;

    @Subscribe
    public void onPay(EventWeichatPay event) {
        events.add(event);
    }

    @Subscribe
    public void onPaid(CabinetSetMealSuccessEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestServer.get();
        // Same scheme as other tests: 139 plus eight digits from nanoTime.
        phone = "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
        TestServer.login(phone);
        // the test plays the WeChat app: installed, with the signature the SDK checks for
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The signature is read by reflection from the SDK's own class, so it matches the value
        // the SDK compares against.
        weChat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm"),
                "WX_APP_SIGNATURE"))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        // The SDK reads the pay entry class from this metadata when it launches a payment.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT_PAY_ENTRY);
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // Runs after the package is installed, so the SDK's setup sees WeChat as present.
        BaseApplication.getInstance().initSdk();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void weChatOrderIsConfirmedOnlyWhenTheServerSaysPaid() {
        MemberCenterActivity center = openMemberCenter();
        Store.Order order = payWithWeChat(center);
        // The order records the WeChat app payment way.
        assertEquals("WX_APP", order.wayCode);

        // errCode 0 is the SDK's success code; it posts the pay event but must not confirm the
        // purchase.
        handWeChatResult(0);
        assertEquals(1, events.size());
        // 1.5 s of polling with the order unpaid leaves its state at 1 and no success event.
        idleFor(1500);
        assertEquals(1, order.state);
        assertEquals(1, events.size());

        TestServer.setPaid(order.mchOrderNo);
        // Once the server says paid, polling posts the success event as the second entry.
        TestServer.idleUntil(() -> events.size() == 2);
        assertTrue(events.get(1) instanceof CabinetSetMealSuccessEvent);
        TextView vipOpen = mine.getView().findViewById(R.id.tv_mine_vip_open);
        // The "My" tab must switch its VIP text to the renew string and show the VIP icon.
        TestServer.idleUntil(() -> app.getString(R.string.mine_vip_renew).equals(vipOpen.getText().toString()));
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.iv_vip).getVisibility());
    }

    @Test
    public void aFinalFailedStateEndsThePolling() {
        MemberCenterActivity center = openMemberCenter();
        Store.Order order = payWithWeChat(center);
        handWeChatResult(0);
        idleFor(500);
        int toasts = ShadowToast.shownToastCount();
        // State 3, which this test treats as a final failure, must give exactly one toast: N
        // before, N + 1 after a further 3.5 s, and no success event.
        order.state = 3;
        TestServer.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        idleFor(3500);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(1, events.size());
    }

    /** the "My" tab, and its VIP card opening the member centre through its route */
    private MemberCenterActivity openMemberCenter() {
        // The fragment needs a host activity; the bare AppCompatActivity is enough.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        mine = (Fragment) ARouter.getInstance().build("/mine/ui/mineFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        mine.getView().findViewById(R.id.cl_mine_vip).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        MemberCenterActivity center = Robolectric.buildActivity(MemberCenterActivity.class, intent).setup().get();
        RecyclerView subscribe = center.findViewById(R.id.rv_subscribe);
        RecyclerView gold = center.findViewById(R.id.rv_gold);
        // Waits for both package lists and for the WeChat option, which becomes visible only after
        // the screen's asynchronous setup.
        TestServer.idleUntil(() -> subscribe.getAdapter().getItemCount() > 0 && gold.getAdapter().getItemCount() > 0
                && center.findViewById(R.id.cl_weichat_pay).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, center.findViewById(R.id.cl_ali_pay).getVisibility());
        Host.assertShows(center.getWindow().getDecorView(), R.id.tv_base_title, R.id.tv_subscribe,
                R.id.tv_subscribe_recharge_instructions, R.id.tv_gold, R.id.tv_gold_recharge_instructions, R.id.tv_select_pay,
                R.id.cl_weichat_pay, R.id.iv_weichat_pay, R.id.iv_weichat_pay_select, R.id.cl_ali_pay, R.id.iv_pay_ali,
                R.id.iv_pay_ali_select, R.id.tv_user_agreement, R.id.tv_privacy_agreement, R.id.tv_renew_agreement,
                R.id.tv_member_center_pay);
        return center;
    }

    /** pays the preselected package; returns the order the server holds */
    private Store.Order payWithWeChat(MemberCenterActivity center) {
        // Drops earlier recorded starts, so the first start polled afterwards is the pay launch.
        shadowOf(app).clearNextStartedActivities();
        center.findViewById(R.id.tv_member_center_pay).performClick();
        Intent[] toWeChat = {null};
        TestServer.idleUntil(() -> (toWeChat[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WECHAT_PAY_ENTRY, toWeChat[0].getComponent().getClassName());
        PayReq req = new PayReq();
        // PayReq reads back the fields the app put into the launch intent.
        req.fromBundle(toWeChat[0].getExtras());
        Store.Order order = TestServer.get().store().orders.values().stream()
                .filter(o -> o.phone.equals(phone)).findFirst().get();
        // The server's prepay id is "wx" followed by the order number.
        assertEquals("wx" + order.mchOrderNo, req.prepayId);
        return order;
    }

    /** the WeChat app's part: its payment result, sent back as WeChat sends it, to the alias */
    private void handWeChatResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The SDK's result bundle carries this token key.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // An alias name under the app's package; the package manager resolves it to
        // WXPayEntryActivity.
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://pay";
        args.bundle = bundle;
        // MMessageActV2.send returns true when it has started the target.
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityInfo target = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        // The alias must point at the real pay entry activity.
        assertEquals(WXPayEntryActivity.class.getName(), target.targetActivity);
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
    }

    private static void idleFor(long millis) {
        // Measured with the wall clock, so the wait lasts real milliseconds while idleUntil keeps
        // pumping the app.
        long end = System.currentTimeMillis() + millis;
        TestServer.idleUntil(() -> System.currentTimeMillis() > end);
    }
}
