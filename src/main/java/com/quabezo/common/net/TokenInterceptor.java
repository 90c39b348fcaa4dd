/*
 * Watches responses to requests that carry an iToken header. When the JSON body reports code
 * TOKEN_INVALID, it clears the stored login data and posts a logout event marked as a token error.
 * The response itself is always returned unchanged, whether or not the check runs.
 */
package com.quabezo.common.net;

import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 登录失效拦截：服务器返回 TOKEN_INVALID 时清除本地登录信息，并通知界面重新登录
 */
public class TokenInterceptor implements Interceptor {

    /**
     * 服务器返回的登录失效（token 无效或已过期）
     */
    public static final int TOKEN_INVALID = 401;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Requests without the iToken header skip the body check entirely.
        if (chain.request().header("iToken") != null && response.body() != null) {
            try {
                // peekBody reads a copy of the body, so later consumers can still read the
                // original response.
                JSONObject json = new JSONObject(response.peekBody(Long.MAX_VALUE).string());
                // optInt gives 0 when code is missing, so a body without a code never triggers
                // logout.
                if (json.optInt("code") == TOKEN_INVALID) {
                    LogUtils.e("TokenInterceptor", "token invalid: " + json.optString("msg"));
                    // Stored user data is removed before the event is posted, so subscribers
                    // already see the logged-out state.
                    MmkvUtils.getInstance().remove();
                    LoginOutSuccessEvent event = new LoginOutSuccessEvent();
                    event.setTokenError(true);
                    EventBusUtils.getIntance().eventSendMsg(event);
                }
            } catch (JSONException e) {
                // A body that is not JSON is only logged and the response passes through
                // untouched.
                LogUtils.e("TokenInterceptor", "not json: " + e.getMessage());
            }
        }
        return response;
    }
}
