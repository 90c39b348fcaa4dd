/*
 * Wraps the safe box network calls and the local storage of security questions and the cabinet
 * password. Each network method posts the caller's EPhoneBody through CabinetHttpManager's API
 * server and applies RxScheduler.Obs_io_main. It then hands the returned body, with an operation
 * name, to SignUtil.requestJson and forwards that string result, or its parsed form, to the
 * caller's RequestCallBack. A failure at either stage reaches the same callback's onError, and a
 * null callback is skipped at every step. The storage methods read and write MMKV entries whose
 * keys start with the current user phone, and getQuestions merges preset questions from resources
 * with one stored custom question.
 */
package com.quabezo.cabinet.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.bean.QuestionInfo;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CabinetInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.AsyncCallBack;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.RxObservable;
import com.quabezo.common.net.RxScheduler;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;

import java.util.ArrayList;
import java.util.List;

public class HttpUtlis {
    private static final String TAG = HttpUtlis.class.getName();
    private static HttpUtlis instance;

    /**
     * Lazily creates the single shared instance; the second null check inside the lock keeps two
     * threads that both saw null from each building one.
     */
    public static HttpUtlis getInstance() {
        if (instance == null) {
            synchronized (HttpUtlis.class) {
                if (instance == null) {
                    instance = new HttpUtlis();
                }
            }
        }

        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private HttpUtlis() {
    }


    /**
     * Fetches safe box records and hands the caller a list of CabinetInfo; a result that parses to
     * null or to an empty list is reported as error 118004 instead, so onSuccess never receives an
     * empty list.
     */
    public void querySafeBox(EPhoneBody body, RequestCallBack<List<CabinetInfo>> callBack) {
        CabinetHttpManager.getInstance().getApiServer().querySafeBox(body)
                .compose(RxScheduler.Obs_io_main()).subscribe(new RxObservable() {

                    // Runs once the first request succeeds; returnBody is handed on to SignUtil
                    // and the info argument is ignored here.
                    @Override
                    protected void onSuccess(EPhoneBody returnBody, String info) {
                        // Second step: the returned body and the operation name go to
                        // SignUtil.requestJson, and only the string it calls back with is parsed
                        // below.
                        SignUtil.getInstance().requestJson("querySafeBox", returnBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                // The result is read as a JSON array of CabinetInfo; the anonymous
                                // TypeToken subclass keeps the generic element type, which a plain
                                // List.class would lose.
                                List<CabinetInfo> list = new Gson().fromJson(result, new TypeToken<List<CabinetInfo>>() {
                                }.getType());
                                // Both null and zero size fall into the error branch, for example
                                // when the result is an empty string (Gson then returns null) or
                                // an empty array [].
                                if (list != null && list.size() > 0) {
                                    LogUtils.d(TAG, result);
                                    if (callBack != null) {
                                        callBack.onSuccess(list);
                                    }
                                } else {
                                    if (callBack != null) {
                                        callBack.onError(new ErrorInfo(118004, "请求失败"));
                                    }
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (callBack != null) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }

                });
    }


    /**
     * Same two-step flow as querySafeBox, but the string from SignUtil is passed to the caller as
     * is, with no parsing or emptiness check, so an empty result still counts as success.
     */
    public void safeBoxInstall(EPhoneBody body, RequestCallBack<String> callBack) {
        CabinetHttpManager.getInstance().getApiServer().safeBoxInstall(body)
                .compose(RxScheduler.Obs_io_main()).subscribe(new RxObservable() {

                    @Override
                    protected void onSuccess(EPhoneBody returnBody, String info) {
                        // ICabinetApi supplies the operation name; each method below uses its own
                        // constant, and each constant has the same value as its method name.
                        SignUtil.getInstance().requestJson(ICabinetApi.SAFE_BOX_INSTALL, returnBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                // The result is logged before the null check, so it reaches the
                                // debug log even when no callback was given.
                                LogUtils.d(TAG, result);
                                if (callBack != null) {
                                    callBack.onSuccess(result);
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (callBack != null) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }

                });
    }


    /**
     * Identical in shape to safeBoxInstall; only the service method and the
     * RESET_SAFE_BOX_PASSWORD name differ, so a change to the shared flow has to be repeated in
     * each of these methods.
     */
    public void resetSafeBoxPassword(EPhoneBody body, RequestCallBack<String> callBack) {
        CabinetHttpManager.getInstance().getApiServer().resetSafeBoxPassword(body)
                .compose(RxScheduler.Obs_io_main()).subscribe(new RxObservable() {

                    @Override
                    protected void onSuccess(EPhoneBody returnBody, String info) {
                        SignUtil.getInstance().requestJson(ICabinetApi.RESET_SAFE_BOX_PASSWORD, returnBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                LogUtils.d(TAG, result);
                                if (callBack != null) {
                                    callBack.onSuccess(result);
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (callBack != null) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }

                });
    }

    /**
     * Posts through the modifySafeBoxPassword service method with the MODIFY_SAFE_BOX_PASSWORD
     * name and returns the raw result string.
     */
    public void modifySafeBoxPassword(EPhoneBody body, RequestCallBack<String> callBack) {
        CabinetHttpManager.getInstance().getApiServer().modifySafeBoxPassword(body)
                .compose(RxScheduler.Obs_io_main()).subscribe(new RxObservable() {

                    @Override
                    protected void onSuccess(EPhoneBody returnBody, String info) {
                        SignUtil.getInstance().requestJson(ICabinetApi.MODIFY_SAFE_BOX_PASSWORD, returnBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                LogUtils.d(TAG, result);
                                if (callBack != null) {
                                    callBack.onSuccess(result);
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (callBack != null) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }

                });
    }


    /**
     * Posts through modifySafeBoxQuestion with the MODIFY_SAFE_BOX_QUESTION name; the raw string
     * reaches the caller.
     */
    public void modifySafeBoxQuestion(EPhoneBody body, RequestCallBack<String> callBack) {
        CabinetHttpManager.getInstance().getApiServer().modifySafeBoxQuestion(body)
                .compose(RxScheduler.Obs_io_main()).subscribe(new RxObservable() {

                    @Override
                    protected void onSuccess(EPhoneBody returnBody, String info) {
                        SignUtil.getInstance().requestJson(ICabinetApi.MODIFY_SAFE_BOX_QUESTION, returnBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                LogUtils.d(TAG, result);
                                if (callBack != null) {
                                    callBack.onSuccess(result);
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (callBack != null) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }

                });
    }


    /**
     * Posts through checkSafeBoxPassword with the CHECK_SAFE_BOX_PASSWORD name; success only means
     * both steps completed, since the result string is not inspected here.
     */
    public void checkSafeBoxPassword(EPhoneBody body, RequestCallBack<String> callBack) {
        CabinetHttpManager.getInstance().getApiServer().checkSafeBoxPassword(body)
                .compose(RxScheduler.Obs_io_main()).subscribe(new RxObservable() {

                    @Override
                    protected void onSuccess(EPhoneBody returnBody, String info) {
                        SignUtil.getInstance().requestJson(ICabinetApi.CHECK_SAFE_BOX_PASSWORD, returnBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                LogUtils.d(TAG, result);
                                if (callBack != null) {
                                    callBack.onSuccess(result);
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (callBack != null) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }

                });
    }


    /**
     * Builds the question list synchronously and calls back on the calling thread, with no network
     * request. Each preset question gets its array index as id and starts unselected, and a stored
     * custom question, if it parses, is placed just before the last preset one. With four presets
     * and a custom question the order is preset 0, 1, 2, custom, preset 3, five entries in all.
     */
    public void getQuestions(AsyncCallBack<List<QuestionInfo>> back) {
        List<QuestionInfo> questionInfoList = new ArrayList<>();
        // The preset titles come from the question string array resource, read through the
        // application context.
        String[] questions = BaseApplication.getInstance().getContext().getResources().getStringArray(R.array.question);
        String question = MmkvUtils.getInstance().getCustomerQuestion();
        // Stays null when nothing is stored or parsing fails, which leaves the custom entry out of
        // the list.
        QuestionInfo questionInfo = null;
        try {
            // TextUtils.isEmpty covers both null and an empty string, so Gson only parses text
            // that is actually stored.
            if (!TextUtils.isEmpty(question)){
                questionInfo = new Gson().fromJson(question, QuestionInfo.class);
            }
        } catch (Exception e) {
            // Malformed stored JSON is logged and otherwise ignored, so the preset list is still
            // delivered.
            LogUtils.e(TAG, "getQuestions error:" + e.getMessage());
        }
        for (int i = 0; i < questions.length; i++) {
            QuestionInfo info = new QuestionInfo();
            info.setQuestionId(i);
            info.setQuestionName(questions[i]);
            info.setSelect(false);
            // True only at the last index, so the custom entry is added once; with an empty array
            // the loop never runs and the custom question is dropped too.
            if ((questions.length - 1 == i) && questionInfo != null) {
                questionInfoList.add(questionInfo);
                questionInfoList.add(info);
            } else {
                questionInfoList.add(info);
            }
        }
        // The list may be empty when the resource array is empty.
        if (back != null) {
            back.onSuccess(questionInfoList);
        }
    }


    /**
     * Posts through safeBoxQuestionCheck with the SAFE_BOX_QUESTION_CHECK name, following the same
     * flow as the other string-returning methods.
     */
    public void safeBoxQuestionCheck(EPhoneBody body, RequestCallBack<String> callBack) {
        CabinetHttpManager.getInstance().getApiServer().safeBoxQuestionCheck(body)
                .compose(RxScheduler.Obs_io_main()).subscribe(new RxObservable() {

                    @Override
                    protected void onSuccess(EPhoneBody returnBody, String info) {
                        SignUtil.getInstance().requestJson(ICabinetApi.SAFE_BOX_QUESTION_CHECK, returnBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                LogUtils.d(TAG, result);
                                if (callBack != null) {
                                    callBack.onSuccess(result);
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (callBack != null) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }

                });
    }


    //保存安全问题
    public void saveQuestionId(boolean isFirst, int questionIndx) {
        // Keys are the user phone plus a fixed suffix, so each user has separate first and second
        // slots; for a phone P the first id lives under P followed by QUESTION_FIRST_ID. The
        // suffixes must stay identical to those in getQuestionId, or stored values will no longer
        // be found.
        String key = MmkvUtils.getInstance().getUserPhone() + (isFirst ? "QUESTION_FIRST_ID" : "QUESTION_SECOND_ID");
        MmkvUtils.getInstance().insert(key, questionIndx);
    }

    public void saveQuestionTitle(boolean isFirst, String questionTitle) {
        // Same phone prefix scheme with a TITLE suffix, read back by getQuestionTitle.
        String key = MmkvUtils.getInstance().getUserPhone() + (isFirst ? "QUESTION_FIRST_TITLE" : "QUESTION_SECOND_TITLE");
        MmkvUtils.getInstance().insert(key, questionTitle);
    }


    public void saveQuestionAnswer(boolean isFirst, String answer) {
        // Answer keys follow the same scheme and are read back by getQuestionAnswer.
        String key = MmkvUtils.getInstance().getUserPhone() + (isFirst ? "QUESTION_FIRST_ANSWER" : "QUESTION_SECOND_ANSWER");
        MmkvUtils.getInstance().insert(key, answer);
    }

    public void saveCabinetPass(String pass) {
        // One password slot per user phone, read back by getCabinetPass.
        String key = MmkvUtils.getInstance().getUserPhone() + "CABINET_PASS";
        MmkvUtils.getInstance().insert(key, pass);
    }

    public int getQuestionId(boolean isFirst) {
        // The key uses the phone at call time, so after the stored phone changes, values saved
        // under the earlier phone are not found.
        String key = MmkvUtils.getInstance().getUserPhone() + (isFirst ? "QUESTION_FIRST_ID" : "QUESTION_SECOND_ID");
        if (MmkvUtils.getInstance().contains(key)) {
            return MmkvUtils.getInstance().findInt(key);
        }
        // Returns -1 when the key was never written, a value that none of the 0-based preset ids
        // from getQuestions uses.
        return -1;
    }

    public String getQuestionTitle(boolean isFirst) {
        String key = MmkvUtils.getInstance().getUserPhone() + (isFirst ? "QUESTION_FIRST_TITLE" : "QUESTION_SECOND_TITLE");
        if (MmkvUtils.getInstance().contains(key)) {
            return MmkvUtils.getInstance().findString(key);
        }
        // Gives an empty string rather than null when no title is stored.
        return "";
    }

    public String getQuestionAnswer(boolean isFirst) {
        String key = MmkvUtils.getInstance().getUserPhone() + (isFirst ? "QUESTION_FIRST_ANSWER" : "QUESTION_SECOND_ANSWER");
        if (MmkvUtils.getInstance().contains(key)) {
            return MmkvUtils.getInstance().findString(key);
        }
        // As with titles, an absent answer comes back as an empty string.
        return "";
    }

    public String getCabinetPass() {
        String key = MmkvUtils.getInstance().getUserPhone() + "CABINET_PASS";
        if (MmkvUtils.getInstance().contains(key)) {
            return MmkvUtils.getInstance().findString(key);
        }
        // An empty string means no password has been saved for the current user phone.
        return "";
    }

}
