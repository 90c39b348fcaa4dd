/*
 * Checks that SignUtil.requestJson passes a body to onSuccess only when it is the unchanged output
 * of requestBody. A body with one changed hex digit, or a plain string, reaches onError with code
 * 118002 instead.
 */
package com.quabezo.common.encryption;

import static org.junit.Assert.assertEquals;

import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reply body is handed on only when it decrypts and its signature holds. */
@RunWith(RobolectricTestRunner.class)
public class SignUtilTest {

    /**
     * The result is read right after requestJson returns, so this relies on the callback running
     * before requestJson returns; the slot holds either the opened text or the error code.
     */
    private static Object open(String body) {
        EPhoneBody reply = new EPhoneBody();
        reply.setBody(body);
        Object[] result = {null};
        SignUtil.getInstance().requestJson("test", reply, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                result[0] = data;
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                result[0] = errorInfo.getCode();
            }
        });
        return result[0];
    }

    @Test
    public void tamperedOrUndecryptableRepliesAreRefused() {
        // A request body from requestBody is used as a reply, since requestJson has to reverse
        // what requestBody does.
        String body = SignUtil.getInstance().requestBody("{}", "queryUserInfo").getBody();
        assertEquals("{}", open(body));
        // the IV's 13th byte flips one bit of the request's first character: "{}" becomes "z}"
        char c = body.charAt(25);
        // digit and forDigit keep position 25 a lowercase hex digit, so the body stays well-formed
        // and only one bit of the data changes.
        String tampered = body.substring(0, 25) + Character.forDigit(Character.digit(c, 16) ^ 1, 16) + body.substring(26);
        assertEquals(118002, open(tampered));
        assertEquals(118002, open("not a cipher"));
    }
}
