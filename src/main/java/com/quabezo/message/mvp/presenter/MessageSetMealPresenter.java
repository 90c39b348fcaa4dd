/*
 * Presenter for the plan purchase screen, bridging the view and a MessageSetMealImpl it creates.
 * Calls from the view (queryCommodityList, payCommodity and the generic request) go to the model.
 * The model reports back through the Listener methods of this presenter, and each of them reaches
 * the view only while mView is set.
 */
package com.quabezo.message.mvp.presenter;

import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SetMealInfo;
import com.quabezo.common.net.body.CommodityBody;
import com.quabezo.common.net.body.PayCommodityBody;
import com.quabezo.message.mvp.contract.MessageSetMealContract;
import com.quabezo.message.mvp.model.MessageSetMealImpl;

import java.util.List;

public class MessageSetMealPresenter extends BasePresenter<MessageSetMealContract.View> implements MessageSetMealContract.Model, MessageSetMealContract.Listener {

    private MessageSetMealImpl model;

    public MessageSetMealPresenter(MessageSetMealContract.View view) {
        super(view);
        model = new MessageSetMealImpl(this);
    }

    /**
     * Once mView is null, every callback below returns without effect, so results for requests
     * already in flight are discarded.
     */
    @Override
    protected void removeView() {
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void queryCommodityList(CommodityBody commodityBody) {
        if (model != null) {
            model.queryCommodityList(commodityBody);
        }
    }

    @Override
    public void payCommodity(PayCommodityBody payCommodityBody) {
        if (model != null) {
            model.payCommodity(payCommodityBody);
        }
    }

    @Override
    public void onQueryCommoditySuccess(List<SetMealInfo> setMealInfoList) {
        if (mView != null) {
            mView.onQueryCommoditySuccess(setMealInfoList);
        }
    }

    @Override
    public void onQueryCommodityFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onQueryCommodityFailure(errorInfo);
        }
    }

    @Override
    public void onPayCommoditySuccess() {
        if (mView != null) {
            mView.onPayCommoditySuccess();
        }
    }

    @Override
    public void onPayCommodityFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onPayCommodityFailure(errorInfo);
        }
    }

    /**
     * The generic request loads user info through the model. Its result comes back through
     * onSuccess below and is passed to the view as a plain Object.
     */
    @Override
    public void request(Object object) {
        if (model != null) {
            model.request(object);
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (mView != null) {
            mView.onSuccess(result);
        }
    }

    /**
     * Failures of the user info request arrive here rather than at the failure callbacks for
     * commodities or payment.
     */
    @Override
    public void onFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onFailure(errorInfo);
        }
    }
}
