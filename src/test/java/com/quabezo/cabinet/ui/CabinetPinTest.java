/*
 * Robolectric tests of the safe box's PIN against TestServer's store. safeBoxOnServer plants a PIN
 * and two questions only on the server, so the device starts with no local PIN. The tests cover a
 * first setup through SetCipherActivity and SetSecurityActivity, and an unlock checked first by
 * the server and then by the device's copy. They also cover a reset through the security questions
 * that ends with the new PIN on both sides.
 */
package com.quabezo.cabinet.ui;

import static com.quabezo.cabinet.ui.Screens.dialog;
import static com.quabezo.cabinet.ui.Screens.next;
import static com.quabezo.cabinet.ui.Screens.row;
import static com.quabezo.cabinet.ui.Screens.tap;
import static com.quabezo.cabinet.ui.Screens.toast;
import static com.quabezo.cabinet.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.http.HttpUtlis;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.ephone.Host;
import com.quabezo.standin.Store;
import com.quabezo.standin.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The safe box's PIN: first setup with questions, unlock, and the forgotten-PIN reset, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CabinetPinTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    /** A user whose safe box the server already holds (set up on another phone). */
    private static Store.User safeBoxOnServer(String phone, String pin) {
        // The two questions, ids q1 and q2, are appended to the record's list, and the same record
        // is returned so tests can read what the app later writes to it.
        TestServer.login(phone);
        Store.User user = TestServer.get().store().user(phone);
        user.safePassword = pin;
        for (String[] qa : new String[][]{{"q1", "您母亲的姓名是？", "李梅"}, {"q2", "您的出生地是？", "杭州"}}) {
            Store.Question question = new Store.Question();
            question.id = qa[0];
            question.question = qa[1];
            question.answer = qa[2];
            user.questions.add(question);
        }
        return user;
    }

    @Test
    public void firstSetupWithACustomQuestionThenUnlock() {
        String phone = "13811110001";
        TestServer.login(phone);
        ARouter.getInstance().build("/cabinet/ui/setCipherActivity").navigation();
        SetCipherActivity setCipher = next(SetCipherActivity.class);
        Host.assertShows(setCipher.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title);
        type(setCipher.findViewById(R.id.pbv_create_pass), "123456");
        type(setCipher.findViewById(R.id.pbv_confirm_pass), "654321");
        // A mismatched confirmation is refused with a toast, and the confirmation can be typed
        // again on the same screen.
        assertEquals("两次输入的密码不一致", toast());
        type(setCipher.findViewById(R.id.pbv_confirm_pass), "123456");

        SetSecurityActivity security = next(SetSecurityActivity.class);
        tap(security.findViewById(R.id.tv_question_first));
        RecyclerView first = security.findViewById(R.id.rv_question_first);
        RecyclerView second = security.findViewById(R.id.rv_question_second);
        // Row 6, the seventh entry of the first list, opens the dialog for typing a custom
        // question.
        tap(row(first, 6));
        Host.assertShows(dialog().getWindow().getDecorView(), R.id.tv_dialog_gold_title, R.id.et_dialog_question_input,
                R.id.tv_dialog_question_cancle, R.id.tv_dialog_question_accomplish);
        ((EditText) dialog().findViewById(com.quabezo.widget.R.id.et_dialog_question_input)).setText("我的小学老师是谁？");
        tap(dialog().findViewById(com.quabezo.widget.R.id.tv_dialog_question_accomplish));
        // the custom question joins the first list only
        assertEquals(8, first.getAdapter().getItemCount());
        // Each base list holds 7 entries; the custom question raises the first list to 8 and
        // leaves the second at 7.
        assertEquals(7, second.getAdapter().getItemCount());
        ((EditText) security.findViewById(R.id.et_answer_first)).setText("王老师");
        ((EditText) security.findViewById(R.id.et_answer_second)).setText("张三");
        tap(security.findViewById(R.id.tv_accomplish));
        TestServer.idleUntil(security::isFinishing);

        Store.User user = TestServer.get().store().user(phone);
        assertEquals("123456", user.safePassword);
        assertEquals("我的小学老师是谁？", user.questions.get(0).question);
        // The second question was never tapped, yet the test expects this question at index 1.
        assertEquals("您父亲的姓名是？", user.questions.get(1).question);
        assertTrue(MmkvUtils.getInstance().isOpenSafe());

        ARouter.getInstance().build("/cabinet/ui/cabinetCipherActivity").navigation();
        CabinetCipherActivity cipher = next(CabinetCipherActivity.class);
        Host.assertShows(cipher.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, com.quabezo.widget.R.id.tv_base_right);
        type(cipher.findViewById(R.id.pbv_cabinet_cipher), "123456");
        // No idleUntil is needed here, because the activity is already finishing when type
        // returns.
        assertTrue(cipher.isFinishing());
        assertEquals(1, BaseApplication.getInstance().getCount());
    }

    @Test
    public void wrongPinIsRefusedTheRightOneOpens() {
        safeBoxOnServer("13811110002", "246810");
        ARouter.getInstance().build("/cabinet/ui/cabinetCipherActivity").navigation();
        CabinetCipherActivity cipher = next(CabinetCipherActivity.class);

        // a new phone: no copy of the PIN yet, the server checks it
        type(cipher.findViewById(R.id.pbv_cabinet_cipher), "111111");
        // The server answers for the wrong PIN, so the test waits for the toast instead of reading
        // it at once.
        TestServer.idleUntil(() -> "密码错误".equals(toast()));
        assertFalse(cipher.isFinishing());
        type(cipher.findViewById(R.id.pbv_cabinet_cipher), "246810");
        TestServer.idleUntil(cipher::isFinishing);
        assertEquals(1, BaseApplication.getInstance().getCount());
        // The accepted PIN is now kept on the device by HttpUtlis.
        assertEquals("246810", HttpUtlis.getInstance().getCabinetPass());

        // now checked against the local copy
        ARouter.getInstance().build("/cabinet/ui/cabinetCipherActivity").navigation();
        CabinetCipherActivity again = next(CabinetCipherActivity.class);
        type(again.findViewById(R.id.pbv_cabinet_cipher), "135790");
        // The toast is read straight after typing, with no wait, so this refusal comes from the
        // device's copy.
        assertEquals("密码错误", toast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void forgottenPinIsResetAfterTheQuestions() {
        Store.User user = safeBoxOnServer("13811110003", "246810");
        ARouter.getInstance().build("/cabinet/ui/cabinetCipherActivity").navigation();
        CabinetCipherActivity cipher = next(CabinetCipherActivity.class);
        // The toolbar's right button starts the reset and opens SetSecurityActivity.
        tap(cipher.findViewById(R.id.tb_cabinet_cipher).findViewById(com.quabezo.widget.R.id.cl_right));

        SetSecurityActivity security = next(SetSecurityActivity.class);
        // Waits until the questions fetched from the server are on screen; the second label must
        // read the planted q2 text.
        TestServer.idleUntil(() -> "您的出生地是？".contentEquals(((android.widget.TextView) security.findViewById(R.id.tv_question_second)).getText()));
        Host.assertShows(security.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, R.id.tv_accomplish);
        ((EditText) security.findViewById(R.id.et_answer_first)).setText("李梅");
        ((EditText) security.findViewById(R.id.et_answer_second)).setText("上海");
        tap(security.findViewById(R.id.tv_accomplish));
        // One wrong answer, the birthplace, is enough for the server to refuse with a toast, and
        // the screen stays open for another try.
        TestServer.idleUntil(() -> "答案错误".equals(toast()));
        ((EditText) security.findViewById(R.id.et_answer_second)).setText("杭州");
        tap(security.findViewById(R.id.tv_accomplish));
        // Right answers finish the security screen and lead to SetCipherActivity for the new PIN.
        TestServer.idleUntil(security::isFinishing);

        SetCipherActivity setCipher = next(SetCipherActivity.class);
        type(setCipher.findViewById(R.id.pbv_create_pass), "975310");
        type(setCipher.findViewById(R.id.pbv_confirm_pass), "975310");
        TestServer.idleUntil(setCipher::isFinishing);
        assertEquals("975310", user.safePassword);
        // The new PIN replaces the old one both in the server record and in the device's copy.
        assertEquals("975310", HttpUtlis.getInstance().getCabinetPass());
    }
}
