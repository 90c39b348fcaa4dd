/*
 * Holds the operation names that HttpUtlis passes to SignUtil.requestJson, one for each call that
 * uses SignUtil except querySafeBox, which uses a literal.
 */
package com.quabezo.cabinet.http;

public interface ICabinetApi {
    //安全箱安装
    String SAFE_BOX_INSTALL = "safeBoxInstall";
    //重置安全箱密码
    String RESET_SAFE_BOX_PASSWORD= "resetSafeBoxPassword";
    //修改安全箱密码
    String MODIFY_SAFE_BOX_PASSWORD = "modifySafeBoxPassword";
    //修改安全问题
    String MODIFY_SAFE_BOX_QUESTION = "modifySafeBoxQuestion";
    //校验安全箱密码
    String CHECK_SAFE_BOX_PASSWORD = "checkSafeBoxPassword";
    //校验安全问题
    String SAFE_BOX_QUESTION_CHECK = "safeBoxQuestionCheck";
}
