/*
 * Feeds replies straight into RxObservable.onNext and records what reaches onFailure. A reply
 * fails with the outer code when that code is not 200. With code 200, a JSON body carrying a code
 * fails with that code and message. An empty body or a non-numeric code fails with a fixed code. A
 * body that is not JSON causes no failure.
 */
package com.quabezo.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quabezo.common.base.BaseBean;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.net.body.EPhoneBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a reply is judged before its body is opened. */
@RunWith(RobolectricTestRunner.class)
public class RxObservableTest {

    /**
     * The anonymous subclass keeps only onFailure's argument; null means onFailure was not called.
     */
    private static ErrorInfo failureOf(int code, String msg, String body) {
        EPhoneBody data = new EPhoneBody();
        data.setBody(body);
        ErrorInfo[] failure = {null};
        new RxObservable() {
            @Override
            protected void onSuccess(EPhoneBody respond, String msg) {
            }

            @Override
            protected void onFailure(ErrorInfo error) {
                failure[0] = error;
            }
        }.onNext(new BaseBean<>(code, msg, data));
        return failure[0];
    }

    @Test
    public void failuresCarryTheirCodes() {
        ErrorInfo business = failureOf(200, "success", "{\"code\":9999,\"msg\":\"短信条数已用完\"}");
        assertEquals(9999, business.getCode());
        assertEquals("短信条数已用完", business.getMsg());
        // An empty body fails with 118001, while a code that is not a number fails with 118000.
        assertEquals(118001, failureOf(200, "success", "").getCode());
        assertEquals(118000, failureOf(200, "success", "{\"code\":\"x\"}").getCode());
        assertEquals(401, failureOf(401, "登录已失效", null).getCode());
        // Neither string is JSON, not even the one containing the letters "code", so both go on as
        // cipher text and no failure is recorded.
        assertNull(failureOf(200, "success", "0a1b2c"));
        assertNull(failureOf(200, "success", "Qx9codeZ+w0="));
    }
}
