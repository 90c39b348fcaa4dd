/*
 * Wraps the member-centre network calls: querying packages, gold and pay methods, placing an
 * order, and polling an order's payment result, with every outcome reported through the listener.
 * Each request serializes its body with Gson, signs it through SignUtil under a method name, and
 * sends it through HttpUtlis. Placing an order turns the server's pay data into either a WeChat
 * PayReq or a pass-through Alipay order. Order polling shares state across calls: the stored
 * signed body, a Timer that ticks every 3 seconds onto mHandler, and a counter that stops polling
 * after MAX_QUERY_PAY_STATUS pending replies.
 */
package com.quabezo.mine.mvp.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.util.LogUtils;
import com.quabezo.mine.bean.PayOrderInfo;
import com.quabezo.mine.bean.PayStatusInfo;
import com.quabezo.mine.bean.PayWay;
import com.quabezo.mine.bean.SubscribeInfo;
import com.quabezo.mine.bean.WeichatPayInfo;
import com.quabezo.mine.http.HttpUtlis;
import com.quabezo.mine.http.body.AppIdBody;
import com.quabezo.mine.http.body.PayBody;
import com.quabezo.mine.http.body.QueryOrderBody;
import com.quabezo.mine.http.body.QueryPackageBody;
import com.quabezo.mine.mvp.contract.MemberCenterContract;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 身份：Model（模型层）
 * 作用：表示能操作业务逻辑的一切对象，业务逻辑相关的数据对象(Bean)，数据库操作，I/O操作，网络操作等。
 *      Model 并不知道 Presenter 的存在，它通过事件somethingListener 来与 Presenter 联系。
 *      MemberCenterImpl 实现MVP中的M 模型层，作为业务逻辑处理者
 */
public class MemberCenterImpl implements MemberCenterContract.Model {

    private static final String TAG = MemberCenterImpl.class.getName();
    /**
     * Message code the timer posts to mHandler; handleMessage and removeHandleMessage both match
     * on it.
     */
    private static final int HANDLER_MESSAGE_PAY_STATUS = 10001;
    /**
     * Polling stops once this many pending (state 1) replies have been counted for the current
     * order.
     */
    private static final int MAX_QUERY_PAY_STATUS = 20;//最大轮询查询充值结果次数
    private MemberCenterContract.Listener listener;//Model通过这个接口与Presenter通信

    /**
     * Non-null only while polling is running; queryOrderRequest checks it for null so only one
     * Timer is created per polling run.
     */
    private Timer timer;
    /**
     * Signed body of the order being polled, kept so each timer tick resends the same request
     * without signing again.
     */
    private EPhoneBody queryOrderBody;
    /**
     * Reset to zero by queryOrder and raised by one for each pending reply.
     */
    private int queryPayStatusCount = 0;//轮询查询充值结果次数

    public MemberCenterImpl(MemberCenterContract.Listener listener) {
        this.listener = listener;
    }

    /**
     * Model层具体业务处理
     * @param queryPackageBody QueryPackageBody
     */
    @Override
    public void querySubscribe(QueryPackageBody queryPackageBody) {
        // The JSON body is signed together with the server method name, and the signed envelope is
        // what gets sent.
        String requestBody = new Gson().toJson(queryPackageBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestBody, "queryPackageList");
        HttpUtlis.getInstance().queryPackageList(ePhoneBody, new RequestCallBack<List<SubscribeInfo>>() {
            // The first package is marked selected before the list reaches the listener, so the UI
            // starts with a default choice.
            @Override
            public void onSuccess(List<SubscribeInfo> subscribeList) {
                //默认选中第一个套餐
                subscribeList.get(0).setSelect(true);

                //成功后通知Presenter
                if(null != listener){
                    listener.onQuerySubscribeSuccess(subscribeList);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                //失败后通知Presenter
                if(null != listener){
                    listener.onQuerySubscribeFailure(errorInfo);
                }
            }
        });
    }

    /**
     * Model层具体业务处理
     * @param queryPackageBody
     */
    @Override
    public void queryGold(QueryPackageBody queryPackageBody) {

        String requestBody = new Gson().toJson(queryPackageBody);
        // Signed under the same method name as querySubscribe; only the HttpUtlis call differs.
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestBody, "queryPackageList");
        HttpUtlis.getInstance().queryGold(ePhoneBody, new RequestCallBack<List<SubscribeInfo>>() {
            @Override
            public void onSuccess(List<SubscribeInfo> goldList) {
                if(null != listener){
                    listener.onQueryGoldSuccess(goldList);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if(null != listener){
                    listener.onQueryGoldFailure(errorInfo);
                }
            }
        });
    }

    /**
     * Model层具体业务处理
     * @param appIdBody
     */
    @Override
    public void queryPayWay(AppIdBody appIdBody) {
        String requestBody = new Gson().toJson(appIdBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestBody, "queryPayWay");
        HttpUtlis.getInstance().queryPayWay(ePhoneBody, new RequestCallBack<List<PayWay>>() {
            @Override
            public void onSuccess(List<PayWay> payWayList) {
                if(null != listener){
                    listener.onQueryPayWaySuccess(payWayList);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if(null != listener){
                    listener.onQueryPayWayFailure(errorInfo);
                }

            }
        });
    }

    /**
     * Model层具体业务处理
     * @param payBody
     */
    @Override
    public void payOrder(PayBody payBody) {
        String requestBody = new Gson().toJson(payBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestBody, "payOrder");
        // The reply's pay data type picks the client path: "wxapp" builds a WeChat request and
        // "aliapp" hands the order to the Alipay path.
        HttpUtlis.getInstance().payOrder(ePhoneBody, new RequestCallBack<PayOrderInfo>() {
            @Override
            public void onSuccess(PayOrderInfo payOrderInfo) {
                LogUtils.d(TAG, "payOrder--"+payOrderInfo.toString());

                // For "wxapp", payData is a JSON string; each key copies into its PayReq field
                // only when present, so a missing key leaves that field at its default.
                if(TextUtils.equals(payOrderInfo.getPayDataType(), "wxapp")){
                    try {
                        PayReq payReq = new PayReq();
                        JSONObject payDataObject = new JSONObject(payOrderInfo.getPayData());
                        if(payDataObject.has("appId")){
                            payReq.appId = payDataObject.getString("appId");
                        }
                        if(payDataObject.has("package")){
                            payReq.packageValue = payDataObject.getString("package");
                        }
                        if(payDataObject.has("partnerId")){
                            payReq.partnerId = payDataObject.getString("partnerId");
                        }
                        if(payDataObject.has("nonceStr")){
                            payReq.nonceStr = payDataObject.getString("nonceStr");
                        }
                        if(payDataObject.has("prepayId")){
                            payReq.prepayId = payDataObject.getString("prepayId");
                        }
                        if(payDataObject.has("sign")){
                            payReq.sign = payDataObject.getString("sign");
                        }
                        if(payDataObject.has("timeStamp")){
                            payReq.timeStamp = payDataObject.getString("timeStamp");
                        }
                        // Logs every PayReq field on one line so the exact parameters sent to the
                        // WeChat client can be checked.
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("调起微信的参数appId:").append(payReq.appId).
                                append(",packageValue:").append(payReq.packageValue).append(",partnerId:").append(payReq.partnerId)
                                .append(",nonceStr:").append(payReq.nonceStr).append(",prepayId:").append(payReq.prepayId)
                                .append(",sign:").append(payReq.sign).append(",timeStamp:").append(payReq.timeStamp);
                        LogUtils.d(TAG, stringBuffer.toString());
                        // Pairs the PayReq with the merchant order number, so the listener gets
                        // both the order reference and the request.
                        WeichatPayInfo weichatPayInfo = new WeichatPayInfo();
                        weichatPayInfo.setMchOrderNo(payOrderInfo.getMchOrderNo());
                        weichatPayInfo.setPayReq(payReq);
                        if(null != listener){
                            listener.onWeichatPay(weichatPayInfo);
                        }
                    } catch (JSONException e) {
                        // Pay data that does not parse as JSON is reported as a pay failure with
                        // code 118004.
                        if(null != listener){
                            listener.onPayOrderFailure(new ErrorInfo(118004, "支付失败"));
                        }
                    }
                }else if(TextUtils.equals(payOrderInfo.getPayDataType(), "aliapp")){
                    // Any pay data type other than "wxapp" or "aliapp" leads to no listener call.
                    if(null != listener){
                        listener.onAliPay(payOrderInfo);
                    }
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if(null != listener){
                    listener.onPayOrderFailure(errorInfo);
                }
            }
        });

    }

    /**
     * Model层具体业务处理
     * @param queryOrderBody
     */
    @Override
    public void queryOrder(QueryOrderBody queryOrderBody) {
        String requestBody = new Gson().toJson(queryOrderBody);
        // Signs once and keeps the result in the field; every later poll reuses this body.
        this.queryOrderBody = SignUtil.getInstance().requestBody(requestBody, "queryOrder");
        // Resets the counter so a new order gets the full allowance of polls, even if an earlier
        // run stopped at the limit.
        queryPayStatusCount = 0;
        queryOrderRequest();
    }

    /**
     * Sends one status query for the stored order; the first call comes from queryOrder and later
     * calls come from mHandler on each timer tick.
     */
    private void queryOrderRequest(){
        if(queryOrderBody == null){
            return;
        }
        HttpUtlis.getInstance().queryOrder(queryOrderBody, new RequestCallBack<PayStatusInfo>() {
            @Override
            public void onSuccess(PayStatusInfo payStatusInfo) {
                // State 2 means the payment succeeded: polling stops before success is reported.
                if(payStatusInfo.getState() == 2){
                    removeHandleMessage();
                    //充值成功
                    if(null != listener){
                        listener.onQueryOrderSuccess();
                    }
                }else if(payStatusInfo.getState() == 1){
                    //待支付，继续轮询
                    queryPayStatusCount ++;
                    // Example: the first pending reply makes the count 1 and starts the timer; the
                    // twentieth pending reply makes it 20, which reports code 101 and stops
                    // polling, roughly a minute of 3-second ticks later.
                    if(queryPayStatusCount == MAX_QUERY_PAY_STATUS){
                        listener.onQueryOrderFailure(new ErrorInfo(101, "交易结果未知，请稍后查看充值结果"));
                        removeHandleMessage();
                    }else if(timer == null){
                        LogUtils.d(TAG, "定时任务初次创建-------");
                        timer = new Timer();
                        // Zero delay, so the first tick sends a second query at once; after that,
                        // one query every 3000 ms.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // run executes on the Timer's own thread, so it posts a message
                                // and lets mHandler make the request on the Handler's looper
                                // thread.
                                if(mHandler != null){
                                    Message message = new Message();
                                    message.what = HANDLER_MESSAGE_PAY_STATUS;
                                    mHandler.sendMessage(message);
                                }
                            }
                        }, 0, 3000);
                    }else {
                        LogUtils.d(TAG, "正在定时轮询-------");
                    }
                }else {
                    // Any other state ends polling and reports that state as the error code.
                    removeHandleMessage();
                    if(null != listener){
                        String errorStr = "";
                        // States 3 to 6 get a text message; any other value leaves errorStr empty
                        // while still passing the state code.
                        switch (payStatusInfo.getState()){
                            case 3:
                                errorStr = "支付失败";
                                break;
                            case 4:
                                errorStr = "已撤销";
                                break;
                            case 5:
                                errorStr = "已退款";
                                break;
                            case 6:
                                errorStr = "订单关闭";
                                break;
                        }
                        listener.onQueryOrderFailure(new ErrorInfo(payStatusInfo.getState(), errorStr));
                    }
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // A network or server error also stops the timer, so a failed query ends polling
                // instead of retrying.
                removeHandleMessage();
                if(null != listener){
                    listener.onQueryOrderFailure(errorInfo);
                }
            }
        });

    }

    /**
     * Bound to the looper of the thread that constructs this object; each
     * HANDLER_MESSAGE_PAY_STATUS message triggers one queryOrderRequest there.
     */
    private Handler mHandler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == HANDLER_MESSAGE_PAY_STATUS){
                queryOrderRequest();
            }
        }
    };

    /**
     * Cancels the timer, clears it so a later run can create a new one, and drops any queued poll
     * messages. It is public, so code outside the model can stop polling too, and calling it when
     * nothing is running does nothing.
     */
    public void removeHandleMessage(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(mHandler != null){
            mHandler.removeMessages(HANDLER_MESSAGE_PAY_STATUS);
        }
    }
}
