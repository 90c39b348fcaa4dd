/*
 * Base class with a no-op body for each call event, so a subclass overrides only the events it
 * handles. Every method except error receives the linphone Call involved.
 */
package com.quabezo.phone.linphone.callback;

/**
 * 通话状态回调
 */
public abstract class PhoneCallback {

    /**
     * 来电中
     */
    public void incomingCall(org.linphone.core.Call call) {
    }

    public void outgoingInit(org.linphone.core.Call call)
    {

    }

    /**
     * 通话结束
     */
    public void callEnd(org.linphone.core.Call call) {
    }
    public void callConnected(org.linphone.core.Call call) {
    }

    public void callReleased(org.linphone.core.Call call) {
    }

    /**
     * 异常
     */

    public void error(String message) {
    }
}
