/*
 * Robolectric tests of the safe-box settings screen. Each test starts from settings(), which
 * plants a PIN and one question on the server, unlocks once so the device keeps the PIN, and then
 * opens the settings route. The tests change the PIN, check a change that the server refuses, and
 * replace the questions, reading the results back from TestServer's store.
 */
package com.quabezo.cabinet.ui;

import static com.quabezo.cabinet.ui.Screens.next;
import static com.quabezo.cabinet.ui.Screens.row;
import static com.quabezo.cabinet.ui.Screens.tap;
import static com.quabezo.cabinet.ui.Screens.toast;
import static com.quabezo.cabinet.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.bean.QuestionInfo;
import com.quabezo.cabinet.http.HttpUtlis;
import com.quabezo.ephone.Host;
import com.quabezo.cabinet.ui.adapter.QuestionAdapter;
import com.quabezo.mine.ui.CabinetSettingActivity;
import com.quabezo.standin.Store;
import com.quabezo.standin.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Mine's safe-box settings: a new PIN (modifySafeBoxPassword) and new questions (modifySafeBoxQuestion). */
@RunWith(RobolectricTestRunner.class)
public class CabinetSettingTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    /** A logged-in user whose safe box the server holds, opened once with its PIN, on the settings screen. */
    private static CabinetSettingActivity settings(String phone, String pin) {
        TestServer.login(phone);
        Store.User user = TestServer.get().store().user(phone);
        user.safePassword = pin;
        Store.Question question = new Store.Question();
        question.id = "q1";
        question.question = "您母亲的姓名是？";
        question.answer = "李梅";
        user.questions.add(question);
        // Unlocking here puts the PIN on the device, which the PIN-change tests rely on.
        ARouter.getInstance().build("/cabinet/ui/cabinetCipherActivity").navigation();
        CabinetCipherActivity cipher = next(CabinetCipherActivity.class);
        type(cipher.findViewById(R.id.pbv_cabinet_cipher), pin);
        // The device has no copy of the PIN before this, so the server check must complete before
        // the settings route is opened.
        TestServer.idleUntil(cipher::isFinishing);
        ARouter.getInstance().build("/mine/ui/cabinetSettingActivity").navigation();
        return next(CabinetSettingActivity.class);
    }

    /** Taps the question named in a question list. */
    private static void pick(RecyclerView list, String name) {
        // Looks up rows by question text because this test does not fix their positions; a name
        // that is absent fails the test with that name.
        List<QuestionInfo> data = ((QuestionAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(data.get(i).getQuestionName())) {
                tap(row(list, i));
                return;
            }
        }
        throw new AssertionError("no question " + name);
    }

    @Test
    public void newPin() {
        CabinetSettingActivity settings = settings("13811110021", "246810");
        Host.assertShows(settings.getWindow().getDecorView(), R.id.tv_base_title, R.id.cl_rename_pass, R.id.tv_rename_pass,
                R.id.cl_rename_question, R.id.tv_rename_question);
        tap(settings.findViewById(com.quabezo.mine.R.id.cl_rename_pass));
        SetCipherActivity setCipher = next(SetCipherActivity.class);
        type(setCipher.findViewById(R.id.pbv_create_pass), "112233");
        type(setCipher.findViewById(R.id.pbv_confirm_pass), "112233");
        // The new PIN goes to the server, so the test waits for the editor to finish before
        // reading the store.
        TestServer.idleUntil(setCipher::isFinishing);
        assertEquals("112233", TestServer.get().store().user("13811110021").safePassword);

        ARouter.getInstance().build("/cabinet/ui/cabinetCipherActivity").navigation();
        CabinetCipherActivity cipher = next(CabinetCipherActivity.class);
        type(cipher.findViewById(R.id.pbv_cabinet_cipher), "112233");
        // Finishing straight after typing shows that the device's copy now holds 112233.
        assertTrue(cipher.isFinishing());
    }

    @Test
    public void newPinRefusedByTheServerLeavesTheOldOneHere() {
        CabinetSettingActivity settings = settings("13811110023", "246810");
        // the PIN was changed on another phone meanwhile
        TestServer.get().store().user("13811110023").safePassword = "135790";
        tap(settings.findViewById(com.quabezo.mine.R.id.cl_rename_pass));
        SetCipherActivity setCipher = next(SetCipherActivity.class);
        type(setCipher.findViewById(R.id.pbv_create_pass), "112233");
        type(setCipher.findViewById(R.id.pbv_confirm_pass), "112233");
        // The server's PIN no longer matches the one this device unlocked with, and the change is
        // refused with this toast.
        TestServer.idleUntil(() -> "原密码错误".equals(toast()));
        // The refused change leaves the device's copy at the PIN used to unlock.
        assertEquals("246810", HttpUtlis.getInstance().getCabinetPass());
    }

    @Test
    public void newQuestions() {
        CabinetSettingActivity settings = settings("13811110022", "246810");
        tap(settings.findViewById(com.quabezo.mine.R.id.cl_rename_question));
        SetSecurityActivity security = next(SetSecurityActivity.class);
        // the user's question from the server is shown first
        TestServer.idleUntil(() -> "您母亲的姓名是？".contentEquals(((TextView) security.findViewById(R.id.tv_question_first)).getText()));
        // Opens the first list so that pick can tap a row in it; the second list is opened the
        // same way below.
        tap(security.findViewById(R.id.tv_question_first));
        pick(security.findViewById(R.id.rv_question_first), "您小学的名称是？");
        tap(security.findViewById(R.id.tv_question_second));
        pick(security.findViewById(R.id.rv_question_second), "您最喜欢的颜色是？");
        ((EditText) security.findViewById(R.id.et_answer_first)).setText("实验小学");
        ((EditText) security.findViewById(R.id.et_answer_second)).setText("蓝色");
        tap(security.findViewById(R.id.tv_accomplish));
        TestServer.idleUntil(security::isFinishing);

        List<Store.Question> questions = TestServer.get().store().user("13811110022").questions;
        // The server held one question before; after saving it holds exactly the two picked
        // questions, in order, each with its typed answer.
        assertEquals(2, questions.size());
        assertEquals("您小学的名称是？", questions.get(0).question);
        assertEquals("实验小学", questions.get(0).answer);
        assertEquals("您最喜欢的颜色是？", questions.get(1).question);
        assertEquals("蓝色", questions.get(1).answer);
    }
}
