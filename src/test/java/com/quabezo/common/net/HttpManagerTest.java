package com.quabezo.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.standin.Store;
import com.quabezo.standin.TestServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The app's request path against the stand-in server: login, the profile, a stale token. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * JUnit builds a new instance for each test, so this slot starts empty in each one.
     */
    private final Object[] result = {null};

    @Before
    public void setUp() {
        TestServer.get();
    }

    private void queryUserInfo() {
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
        // The wait ends on either callback, so a failing request still returns here; callers check
        // which type was stored.
        TestServer.idleUntil(() -> result[0] != null);
    }

    @Test
    public void loggedInUserGetsTheProfileStored() {
        String phone = "13800000001";
        TestServer.login(phone);
        Store.User user = TestServer.get().store().user(phone);
        // The server's record is changed after login and before the query, so the reply must carry
        // these values: 25 becomes the balance "25", and an end three days ahead makes getVip()
        // true.
        user.gold = 25;
        user.vipEnd = LocalDate.now().plusDays(3);

        queryUserInfo();

        assertTrue(result[0] instanceof UserInfo);
        assertEquals(phone, MmkvUtils.getInstance().getUserPhone());
        assertEquals("25", MmkvUtils.getInstance().getAccountBalance());
        assertTrue(MmkvUtils.getInstance().getVip());
        // The stored end date must equal LocalDate's ISO form, for example 2 followed by -MM-dd.
        assertEquals(user.vipEnd.toString(), MmkvUtils.getInstance().findString("USER_VIP_END_DATE"));
    }

    public static class LogoutListener {
        /**
         * volatile, so a value written on the posting thread is seen by the test thread.
         */
        volatile LoginOutSuccessEvent event;

        @Subscribe
        public void onLogout(LoginOutSuccessEvent event) {
            this.event = event;
        }
    }

    @Test
    public void staleTokenClearsTheLoginAndPostsTokenError() {
        MmkvUtils.getInstance().insert("USER_TOKEN", "stale");
        LogoutListener listener = new LogoutListener();
        EventBusUtils.getIntance().register(listener);
        // The listener is unregistered in finally, so a failed wait does not leave it registered
        // with the bus.
        try {
            queryUserInfo();
        } finally {
            EventBusUtils.getIntance().unregister(listener);
        }

        assertEquals(401, ((ErrorInfo) result[0]).getCode());
        assertTrue(listener.event.isTokenError());
        assertFalse(MmkvUtils.getInstance().contains("USER_TOKEN"));
    }
}
