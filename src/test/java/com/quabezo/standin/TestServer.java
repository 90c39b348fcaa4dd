package com.quabezo.standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SmsInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.login.bean.TokenInfo;
import com.quabezo.login.http.ILoginApiService;
import com.quabezo.login.http.LoginHttpManager;
import com.quabezo.login.http.body.LoginBody;

import java.util.function.BooleanSupplier;

/**
 * One stand-in server per test JVM, with the app pointed at it (call get() before the app's first
 * request: RetrofitClient reads ephone.api.url once). Logs users in as the app does, waits for
 * the main looper, and plays the payment host's part, which the server itself never does.
 */
public final class TestServer {

    private static StandInServer server;

    public static synchronized StandInServer get() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("ephone.api.url", server.baseUrl());
        }
        return server;
    }

    /**
     * Logs phone in through the server (code sent, loginOrRegister), stores the token as CodeImpl
     * does, then the profile as MainActivity does after LoginSuccessEvent. Returns the token.
     */
    public static String login(String phone) {
        Gson gson = new Gson();
        ILoginApiService api = LoginHttpManager.getInstance().getApiServer();
        SmsInfo sms = gson.fromJson(SignUtil.getInstance().openBody(api.requestSendCode(SignUtil.getInstance()
                .requestBody("{\"phoneNo\":\"" + phone + "\"}", "sendLoginVerifyCode")).blockingFirst().getData()).getRequest(), SmsInfo.class);
        LoginBody body = new LoginBody();
        body.setAccount(phone);
        body.setLoginWay("01");
        body.setMessagesCode(get().lastCode(phone));
        body.setUnCode(sms.getUnCode());
        TokenInfo token = gson.fromJson(SignUtil.getInstance().openBody(api.requestLogin(SignUtil.getInstance()
                .requestBody(gson.toJson(body), "loginOrRegister")).blockingFirst().getData()).getRequest(), TokenInfo.class);
        MmkvUtils.getInstance().insert("USER_TOKEN", token.getiToken());
        Object[] result = {null};
        HttpManager.getInstance().requestQueryUserInfo(SignUtil.getInstance().requestBody("", "queryUserInfo"),
                new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        result[0] = data;
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        result[0] = errorInfo;
                    }
                });
        idleUntil(() -> result[0] != null);
        return token.getiToken();
    }

    /** Runs the main looper until condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The payment host's part: an order paid, its package credited (VIP days or gold). */
    public static void setPaid(String mchOrderNo) {
        Store store = get().store();
        Store.Order order = store.orders.get(mchOrderNo);
        Store.User user = store.user(order.phone);
        Store.Active active = store.actives.stream().filter(a -> a.activeId.equals(order.activeId)).findFirst().get();
        order.state = 2;
        if ("01".equals(active.activeCategory)) {
            user.gold += active.activeAmt;
            user.addTrans("ACC", "00", active.activeAmt, active.activeName);
        } else {
            user.vipEnd = Store.extend(user.vipEnd, active.activeNum);
        }
    }
}
