/*
 * Relays member-center work between a view and a MemberCenterImpl model, which is built with this
 * presenter as its listener. Each request method hands its body to the model. The model later
 * answers through one of the listener callbacks, and that callback is forwarded to the matching
 * view method. Payment has no plain success callback: payOrder ends in onWeichatPay or onAliPay,
 * which carry the order data the view needs, or in onPayOrderFailure. Once removeView has cleared
 * mView, every later callback is silently dropped.
 */
package com.quabezo.mine.mvp.presenter;

import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.mine.bean.PayOrderInfo;
import com.quabezo.mine.bean.PayWay;
import com.quabezo.mine.bean.SubscribeInfo;
import com.quabezo.mine.bean.WeichatPayInfo;
import com.quabezo.mine.http.body.AppIdBody;
import com.quabezo.mine.http.body.PayBody;
import com.quabezo.mine.http.body.QueryOrderBody;
import com.quabezo.mine.http.body.QueryPackageBody;
import com.quabezo.mine.mvp.contract.MemberCenterContract;
import com.quabezo.mine.mvp.model.MemberCenterImpl;

import java.util.List;

/**
 * @Description 会员中心 presenter
 */
public class MemberCenterPresenter extends BasePresenter<MemberCenterContract.View> implements
        MemberCenterContract.Model, MemberCenterContract.Listener {

    /**
     * Created during field initialization with this presenter as its callback target and never
     * reassigned, so the null checks on model below only guard this one field.
     */
    private MemberCenterImpl model = new MemberCenterImpl(this);

    public MemberCenterPresenter(MemberCenterContract.View view) {
        super(view);
    }

    @Override
    protected void removeView() {
        // The model is told to removeHandleMessage before the view reference is dropped; after
        // that, any callback still on its way finds mView null and does nothing.
        if (model != null) {
            model.removeHandleMessage();
        }
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void querySubscribe(QueryPackageBody packageBody) {
        if (model != null) {
            model.querySubscribe(packageBody);
        }
    }

    @Override
    public void queryGold(QueryPackageBody packageBody) {
        if (model != null) {
            model.queryGold(packageBody);
        }
    }

    @Override
    public void queryPayWay(AppIdBody appIdBody) {
        if (model != null) {
            model.queryPayWay(appIdBody);
        }
    }

    /**
     * The outcome comes back as onWeichatPay, onAliPay or onPayOrderFailure rather than as a
     * single success callback.
     */
    @Override
    public void payOrder(PayBody payBody) {
        if (model != null) {
            model.payOrder(payBody);
        }
    }

    @Override
    public void queryOrder(QueryOrderBody orderBody) {
        if (model != null) {
            model.queryOrder(orderBody);
        }
    }

    @Override
    public void onQuerySubscribeSuccess(List<SubscribeInfo> list) {
        if (mView != null) {
            mView.onQuerySubscribeSuccess(list);
        }
    }

    @Override
    public void onQuerySubscribeFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onQuerySubscribeFailure(errorInfo);
        }
    }

    /**
     * Gold results use the same SubscribeInfo list type as subscription results but reach a
     * separate view method, so the view can keep the two lists apart.
     */
    @Override
    public void onQueryGoldSuccess(List<SubscribeInfo> list) {
        if (mView != null) {
            mView.onQueryGoldSuccess(list);
        }
    }

    @Override
    public void onQueryGoldFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onQueryGoldFailure(errorInfo);
        }
    }

    @Override
    public void onQueryPayWaySuccess(List<PayWay> list) {
        if (mView != null) {
            mView.onQueryPayWaySuccess(list);
        }
    }

    @Override
    public void onQueryPayWayFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onQueryPayWayFailure(errorInfo);
        }
    }

    @Override
    public void onPayOrderFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onPayOrderFailure(errorInfo);
        }
    }

    /**
     * Carries no data; it only signals the view that the order query succeeded.
     */
    @Override
    public void onQueryOrderSuccess() {
        if (mView != null) {
            mView.onQueryOrderSuccess();
        }
    }

    @Override
    public void onQueryOrderFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onQueryOrderFailure(errorInfo);
        }
    }

    @Override
    public void onWeichatPay(WeichatPayInfo info) {
        if (mView != null) {
            mView.onWeichatPay(info);
        }
    }

    @Override
    public void onAliPay(PayOrderInfo info) {
        if (mView != null) {
            mView.onAliPay(info);
        }
    }
}
