/*
 * Relays set-meal work between a CabinetSetMealContract view and a CabinetSetMealImpl model. Each
 * request method, whether queryCommodityList, payCommodity or the generic request, hands its body
 * to the model. The model holds this presenter as its listener and calls one of the paired success
 * or failure callbacks, which forward to the view. After removeView clears mView, every callback
 * returns without effect.
 */
package com.quabezo.cabinet.mvp.presenter;

import com.quabezo.cabinet.mvp.contract.CabinetSetMealContract;
import com.quabezo.cabinet.mvp.model.CabinetSetMealImpl;
import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SetMealInfo;
import com.quabezo.common.net.body.CommodityBody;
import com.quabezo.common.net.body.PayCommodityBody;

import java.util.List;

public class CabnietSetMealPresenter extends BasePresenter<CabinetSetMealContract.View>
        implements CabinetSetMealContract.Model, CabinetSetMealContract.Listener {

    private CabinetSetMealImpl model;

    public CabnietSetMealPresenter(CabinetSetMealContract.View view) {
        super(view);
        // Created once with this presenter as its listener, so each result from the model is
        // routed back through the callbacks below.
        model=new CabinetSetMealImpl(this);
    }

    @Override
    protected void removeView() {
        if(mView!=null){
            mView=null;
        }
    }

    @Override
    public void queryCommodityList(CommodityBody body) {
        if(model!=null){
            model.queryCommodityList(body);
        }
    }

    @Override
    public void payCommodity(PayCommodityBody body) {
        if(model!=null){
            model.payCommodity(body);
        }
    }

    /**
     * The list reaches the view exactly as the model passed it; nothing here filters or checks it.
     */
    @Override
    public void onQueryCommoditySuccess(List<SetMealInfo> list) {
        if(mView!=null){
            mView.onQueryCommoditySuccess(list);
        }
    }

    @Override
    public void onQueryCommodityFailure(ErrorInfo errorInfo) {
        if(mView!=null){
            mView.onQueryCommodityFailure(errorInfo);
        }
    }

    /**
     * The pay result string is passed through unparsed, so interpreting it is left to the view.
     */
    @Override
    public void onPayCommoditySuccess(String result) {
        if(mView!=null){
            mView.onPayCommoditySuccess(result);
        }
    }

    @Override
    public void onPayCommodityFailure(ErrorInfo errorInfo) {
        if(mView!=null){
         mView.onPayCommodityFailure(errorInfo);
        }
    }

    @Override
    public void request(Object object) {
        if(model!=null){
            model.request(object);
        }
    }

    @Override
    public void onSuccess(Object object) {
        if(mView!=null){
            mView.onSuccess(object);
        }
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        if(mView!=null){
            mView.onFailure(errorInfo);
        }
    }
}
