package com.quabezo.common.base;

/**
 * Groups model, view and listener interfaces: a model takes a request; a view or listener gets
 * data or an ErrorInfo.
 */
public interface BaseContract {

    interface Model {
        void request(Object obj);
    }

    interface View extends IBaseView {
        void onSuccess(Object data);

        void onFailure(ErrorInfo errorBean);
    }

    interface Listener {
        void onSuccess(Object data);

        void onFailure(ErrorInfo errorBean);
    }
}
