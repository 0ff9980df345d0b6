/*
 * Drives the start, consent, guide and login screens under Robolectric by building each activity
 * directly and checking where it navigates through the intent it started last, read with next from
 * Screens. It also checks the values written to the SPUtils preferences and UserCache. setUp calls
 * Backend.start and Backend.freshApp before every test, so each test begins with the same backend
 * and app state. The main looper is idled after builds and clicks so that posted work has run
 * before anything is asserted. Silent re-login is set up by writing the saved-login keys before
 * StartAcitivy is built.
 */
package com.zenderio.teacher;

import static com.zenderio.teacher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.base.BabyApp;
import com.zenderio.baby.ui.login.LoginActivity;
import com.zenderio.baby.ui.main.GuideActivity;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.main.StartAcitivy;
import com.zenderio.baby.ui.my.WebActivity;
import com.zenderio.teacher.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A1-A4: consent, silent re-login, first-run guide, account login. */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.freshApp();
    }

    /**
     * Moves the main looper 300 ms ahead so that work StartAcitivy posts at launch has run, then
     * takes the dialog Robolectric recorded last and requires it to be showing.
     */
    private static Dialog consentDialog(Activity start) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void a1FirstLaunchAgreeSavesConsentAndOpensLogin() {
        Activity start = Robolectric.buildActivity(StartAcitivy.class).setup().get();
        Dialog dialog = consentDialog(start);
        // No saved-login keys are seeded here, so agreeing must store agreeRule as true, start
        // LoginActivity and finish the start screen.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("agreeRule"));
        assertEquals(LoginActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void a1DeclineClosesWithoutConsentAndTitlesOpenTheirPages() {
        Activity start = Robolectric.buildActivity(StartAcitivy.class).setup().get();
        Dialog dialog = consentDialog(start);
        TextView content = dialog.findViewById(R.id.tv_content);
        // The consent text must carry exactly two ClickableSpans. Calling onClick directly stands
        // in for a tap: the first link's url must end in type=1, and the second must open
        // WebActivity with a url ending in type=3.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        // getNextStartedActivity removes the intent it returns, so each check reads only the
        // intent the link just started.
        assertTrue(next(start).getStringExtra("url").endsWith("type=1"));
        links[1].onClick(content);
        Intent privacy = next(start);
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("url").endsWith("type=3"));

        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(start.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("agreeRule"));
        // Both link intents were already taken by next, so null here shows that declining started
        // nothing else.
        assertNull(next(start));
    }

    /**
     * Seeds the keys an earlier account login leaves behind: consent, login_way 1, the user name
     * and the given password. It then builds StartAcitivy and waits until the screen finishes, so
     * the intent it started can be read.
     */
    private static Activity relaunch(String password) {
        SPUtils.getInstance().put("agreeRule", true);
        SPUtils.getInstance().put("login_way", "1");
        SPUtils.getInstance().put("tea_login_user_name", "13800000001");
        SPUtils.getInstance().put("tea_login_pwd", password);
        Activity start = Robolectric.buildActivity(StartAcitivy.class).setup().get();
        Backend.idleUntil(start::isFinishing);
        return start;
    }

    @Test
    public void a2LaterLaunchLogsInSilently() {
        // 13800000001 with 123456 is the same pair a4 logs in with. Success must open the main
        // tabs and fill UserCache with a non-empty token and user id 10001.
        Activity start = relaunch("123456");
        assertEquals(MainTabActivity.class.getName(), next(start).getComponent().getClassName());
        assertFalse(UserCache.getInstance().getToken().isEmpty());
        assertEquals("10001", UserCache.getInstance().getUserId());
    }

    @Test
    public void a2RejectedReLoginOpensLogin() {
        // With any other password the silent login must fail, and the start screen falls back to
        // LoginActivity instead of the main tabs.
        Activity start = relaunch("changed-elsewhere");
        assertEquals(LoginActivity.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void a3GuideShowsOnlyOnFirstLogin() {
        // On a fresh app the first LoginActivity must start GuideActivity. The test relies on
        // building GuideActivity once to mark the guide as seen, so a second LoginActivity starts
        // nothing.
        Activity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(GuideActivity.class.getName(), next(first).getComponent().getClassName());
        Robolectric.buildActivity(GuideActivity.class).setup();
        Activity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(next(second));
    }

    @Test
    public void a4AccountLoginNeedsAgreementThenOpensMainTabs() {
        // open_first is set to false so the guide from a3 stays out of the way, and next(login)
        // later holds only the main-tabs intent.
        SPUtils.getInstance().put("open_first", false);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText("13800000001");
        EditText password = login.findViewById(R.id.et_password);
        password.setText("123456");
        // The eye toggle must show the password; HideReturnsTransformationMethod is the
        // transformation that displays the text plainly.
        login.findViewById(R.id.iv_swich_passwrod).performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // The role buttons set BabyApp's APK_TYPE, 101 for rb_role_stu and 102 for rb_role_tea.
        // The teacher role is clicked last, so the login that follows uses 102.
        login.findViewById(R.id.rb_role_stu).performClick();
        assertEquals("101", BabyApp.getInstance().getAPK_TYPE());
        login.findViewById(R.id.rb_role_tea).performClick();
        assertEquals("102", BabyApp.getInstance().getAPK_TYPE());

        login.findViewById(R.id.btn_login).performClick();   // not agreed yet: the agreement is asked
        // Idles so the agreement dialog raised by the click is actually shown before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find(root(ShadowDialog.getLatestDialog()), "请您在登录前仔细阅读"));   // worded for both logins
        assertNull(next(login));

        // Tapping tv_agree stores agreeRule, after which the same login button goes through.
        login.findViewById(R.id.tv_agree).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("agreeRule"));
        login.findViewById(R.id.btn_login).performClick();
        // Waits until the login screen finishes, then checks that it saved login_way "1" and the
        // user name, the same keys relaunch seeds for a2.
        Backend.idleUntil(login::isFinishing);
        Intent main = next(login);
        assertEquals(MainTabActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", SPUtils.getInstance().getString("login_way"));
        assertEquals("13800000001", SPUtils.getInstance().getString("tea_login_user_name"));

        // Builds the main tabs from the intent login started. After idling, all four tab buttons
        // must exist and a fragment tagged "0" must have been added.
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int tab : new int[]{R.id.rb_school, R.id.rb_msg, R.id.rb_growth, R.id.rb_my}) {
            assertNotNull(tabs.findViewById(tab));
        }
        assertNotNull(tabs.getSupportFragmentManager().findFragmentByTag("0"));
    }
}
