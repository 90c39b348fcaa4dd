/*
 * Base class with empty hooks for registration states, so subclasses override only those they
 * need.
 */
package com.quabezo.phone.linphone.callback;

/**
 * 注册状态回调
 */
public abstract class RegistrationCallback {

    public void registrationProgress() {
    }

    public void registrationOk()
    {

    }

    public void registrationClear() {
    }
    public void registrationFailed() {
    }

    public void registrationNone() {
    }
}
