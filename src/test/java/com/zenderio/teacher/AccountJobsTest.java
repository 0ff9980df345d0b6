/*
 * Robolectric tests that drive the app's real account screens against the in-test Backend. They
 * cover WeChat login and the launch after it, password change, logging out and freezing an
 * account, the my tab header and links, about us, feedback and profile edit, and switching, adding
 * and editing babies. Each test gets a fresh Backend and app from setUp, signs in by phone number,
 * builds activities with Robolectric and taps views found by id or by text. Asynchronous results
 * are waited for with Backend.idleUntil or read back through UserService with Backend.await, so
 * each check covers both what the screen shows and what the server stored.
 */
package com.zenderio.teacher;

import static com.zenderio.teacher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.login.LoginActivity;
import com.zenderio.baby.ui.login.UpdatePwdActivity;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.main.StartAcitivy;
import com.zenderio.baby.ui.my.AboutUsActivity;
import com.zenderio.baby.ui.my.BabyEditorActivity;
import com.zenderio.baby.ui.my.BabyExchangeActivity;
import com.zenderio.baby.ui.my.BabyInfoActivity;
import com.zenderio.baby.ui.my.FeedbackActivity;
import com.zenderio.baby.ui.my.TeaInfoActivity;
import com.zenderio.baby.ui.my.WebActivity;
import com.zenderio.baby.util.FilePathManager;
import com.zenderio.teacher.wxapi.WXEntryActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs A5-A7, B7-B9, E4-E5: WeChat login, password, log out and freeze, the my tab, babies. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // The Backend is started and reset before the first-open flag is written, so the reset
        // cannot undo that flag.
        Backend.start();
        Backend.freshApp();
        SPUtils.getInstance().put("open_first", false);
    }

    /** The text of the latest toast, also when it carries its own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // With no toast this gives null. A toast made with plain text has that text, while one
        // built around a custom view has none, so the first TextView inside its view is read
        // instead.
        if (t == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) find(t.getView(), c -> c instanceof TextView)).getText().toString();
    }

    /** Types into the latest material-dialogs input dialog and confirms it. */
    private static void answerInput(String value) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Fills the dialog's own input field directly, without going through the keyboard.
        dialog.getInputEditText().setText(value);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the callbacks that the positive click posted, so the screen has taken the value
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in, opens the main tabs and shows the my tab. */
    private static MainTabActivity myTab(String phone) {
        // Signs in before the activity is built, so the tabs load with that user.
        Backend.login(phone);
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        tabs.findViewById(R.id.rb_my).performClick();
        // Lets the work that the tab switch queued on the main looper finish before the caller
        // inspects the tab.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    /** Plays the WeChat app: answers its login request with the seeded code, in the SDK's intent format. */
    private static Intent weChatAnswers(Intent request) {
        // The intercepted start must target the WeChat package, which shows the login click went
        // out as a request to WeChat.
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-parent";
        // Echoes the request's state so that the answer matches what the app sent.
        resp.state = new SendAuth.Req(request.getExtras()).state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Adds the SDK's message token to the bundle, in the same way as an answer that comes from
        // WeChat.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts the app's wxapi entry activity with the bundle; Robolectric only records
        // that start, so the intent is returned for the test to launch.
        assertTrue(MMessageActV2.send(app, args));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void a5WeChatLoginOpensMainTabsAndLaterLaunchesReuseIt() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(   // WeChat is installed
                new android.content.ComponentName("com.tencent.mm", "com.tencent.mm.plugin.base.stub.WXEntryActivity"));
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_agree).performClick();
        login.findViewById(R.id.tv_wx_login).performClick();
        // The register broadcast shows the login click registered the app with WeChat.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> ConstantsAPI.ACTION_HANDLE_APP_REGISTER.equals(i.getAction())));
        Intent answer = weChatAnswers(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Building WXEntryActivity with the answer runs handleIntent, whose onResp posts the code
        // as event 1 for the login screen.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        Backend.idleUntil(login::isFinishing);
        assertEquals(MainTabActivity.class.getName(), next(login).getComponent().getClassName());
        // The seeded code signs in as user 10002, and login_way "2" is stored for the next launch.
        assertEquals("10002", UserCache.getInstance().getUserId());
        assertEquals("2", SPUtils.getInstance().getString("login_way"));

        // A new launch reuses the stored login and goes straight to the main tabs, never showing
        // the login screen.
        Activity start = Robolectric.buildActivity(StartAcitivy.class).setup().get();   // A2, WeChat way
        Backend.idleUntil(start::isFinishing);
        assertEquals(MainTabActivity.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void a6ChangePasswordRefusesWrongOldOneThenChanges() {
        MainTabActivity tabs = myTab("13800000001");
        Activity screen = open(tabs, tabs.findViewById(R.id.tv_update_pwd), UpdatePwdActivity.class);
        assertEquals("修改密码", text(screen, R.id.tv_title));
        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText("000000");
        ((EditText) screen.findViewById(R.id.et_new_pwd)).setText("654321");
        // First try with a wrong old password: the server refuses, a toast names the error and the
        // screen stays open.
        screen.findViewById(R.id.btn_submit).performClick();
        Backend.idleUntil(() -> toast() != null);
        assertEquals("原密码错误", toast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText("123456");
        // Only the old password is corrected; the new password 654321 typed earlier is reused.
        screen.findViewById(R.id.btn_submit).performClick();
        Backend.idleUntil(screen::isFinishing);
        // The backend now accepts the new password, and the saved login password was updated to
        // match.
        assertTrue(Backend.await(UserService.getInstance().accountLogin("13800000001", "654321")).isOk());
        assertEquals("654321", SPUtils.getInstance().getString("tea_login_pwd"));
    }

    @Test
    public void a7LogOutAndFreezeReturnToLogin() {
        MainTabActivity tabs = myTab("13800000001");
        // Logging out finishes the tabs, opens login and leaves the cached token empty.
        find(root(tabs), "退出登录").performClick();
        Backend.idleUntil(tabs::isFinishing);
        assertEquals(LoginActivity.class.getName(), next(tabs).getComponent().getClassName());
        assertTrue(UserCache.getInstance().getToken().isEmpty());

        MainTabActivity parentTabs = myTab("13800000004");
        Activity about = open(parentTabs, find(root(parentTabs), "关于我们"), AboutUsActivity.class);
        // tv_cancel on the about screen opens a confirm dialog, and its positive button freezes
        // the account.
        about.findViewById(R.id.tv_cancel).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Backend.idleUntil(parentTabs::isFinishing);
        // Both the tabs and the about screen close, and a later login for that number is refused
        // with 账号已冻结.
        assertEquals(LoginActivity.class.getName(), next(parentTabs).getComponent().getClassName());
        assertTrue(about.isFinishing());
        assertEquals("账号已冻结", Backend.await(UserService.getInstance().accountLogin("13800000004", "123456")).getMessage());
    }

    @Test
    public void b7MyTabShowsParentHeaderVersionCacheAndPages() throws Exception {
        // A 2048-byte file in the external cache makes the size read 2.0KB (2048 / 1024), and
        // clearing the cache turns it to 0.0B.
        File cache = new FilePathManager().getFileCacheDirectory();
        cache.mkdirs();
        Files.write(new File(cache, "video.mp4").toPath(), new byte[2048]);
        // A parent account, so the header shows the baby with the class and the switch button is
        // visible.
        MainTabActivity tabs = myTab("13800000002");
        assertEquals("小明·大一班", text(tabs, R.id.tv_user_name));
        assertEquals("2019-05-12", text(tabs, R.id.tv_pub_time));
        assertEquals("贝依号：40001", text(tabs, R.id.tv_id));
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.btn_baby_change).getVisibility());
        assertEquals("V 1.0", text(tabs, R.id.tv_version));
        assertEquals("2.0KB", text(tabs, R.id.tv_cache));
        tabs.findViewById(R.id.tv_cache).performClick();
        // The label is checked right after the confirm tap with no idle in between, so the
        // clearing and the label update happen within the click.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("0.0B", text(tabs, R.id.tv_cache));

        find(root(tabs), "用户协议").performClick();
        Intent page = next(tabs);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // Agreement links open WebActivity with a url ending in type=1 for the user agreement and
        // type=3 for the privacy policy.
        assertTrue(page.getStringExtra("url").endsWith("type=1"));
        find(root(tabs), "隐私政策").performClick();
        assertTrue(next(tabs).getStringExtra("url").endsWith("type=3"));
    }

    @Test
    public void b8AboutUsCopiesContactsAndShowsVersion() {
        MainTabActivity tabs = myTab("13800000001");
        Activity about = open(tabs, find(root(tabs), "关于我们"), AboutUsActivity.class);
        assertEquals("版本号：1.0", text(about, R.id.tv_version));
        assertEquals("contact@nursery.example", text(about, R.id.st_mail));   // each row shows what it copies
        about.findViewById(R.id.st_mail).performClick();
        // Tapping a row puts its shown text on the clipboard.
        assertEquals("contact@nursery.example", ClipboardUtils.getText().toString());
        about.findViewById(R.id.st_net).performClick();
        assertEquals("www.nursery.example", ClipboardUtils.getText().toString());
        about.findViewById(R.id.tv_cancel).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // NEGATIVE on the freeze dialog only closes it, and the about screen stays open.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.isFinishing());
    }

    @Test
    public void b9FeedbackIsSentAndProfileEditRefreshesMyTab() {
        MainTabActivity tabs = myTab("13800000001");
        assertEquals("王老师", text(tabs, R.id.tv_user_name));
        Activity feedback = open(tabs, find(root(tabs), "意见反馈"), FeedbackActivity.class);
        // Submitting with the input empty keeps the screen open; only after text is entered does
        // submitting finish it.
        find(root(feedback), "提交").performClick();
        assertFalse(feedback.isFinishing());
        ((EditText) find(root(feedback), v -> v instanceof EditText)).setText("希望增加午睡记录");
        find(root(feedback), "提交").performClick();
        Backend.idleUntil(feedback::isFinishing);

        // The head view is looked up inside the fragment tagged "3", so the id resolves to that
        // fragment's view and not to another tab's.
        View head = tabs.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.iv_head);
        Activity profile = open(tabs, head, TeaInfoActivity.class);
        Backend.idleUntil(() -> find(root(profile), "王老师") != null);
        ((View) find(root(profile), "姓名").getParent()).performClick();
        answerInput("王小老师");
        // The my tab shows the edited name without being reopened, and the server returns the same
        // name.
        Backend.idleUntil(() -> "王小老师".equals(text(tabs, R.id.tv_user_name)));
        assertEquals("王小老师", text(tabs, R.id.tv_user_name));
        assertEquals("王小老师", Backend.await(UserService.getInstance().getUserInfo()).getResult().getUserName());
    }

    @Test
    public void e4SwitchSelectedBaby() {
        MainTabActivity tabs = myTab("13800000002");
        BabyExchangeActivity list = open(tabs, tabs.findViewById(R.id.btn_baby_change), BabyExchangeActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // Waits until both babies are bound; row 0 is the current baby and row 1 offers 切换.
        Backend.idleUntil(() -> rows.getChildCount() == 2);
        TextView check = rows.getChildAt(1).findViewById(R.id.tv_check);
        assertEquals("当前宝宝", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_check)).getText().toString());
        assertEquals("切换", check.getText().toString());
        check.performClick();
        // Switching stores baby 40004 as selected in UserCache, and the tapped row then reads
        // 当前宝宝.
        Backend.idleUntil(() -> "40004".equals(UserCache.getInstance().getSelectBabyId()));
        assertEquals("小亮", UserCache.getInstance().getSelectBabyInfo().getName());
        assertEquals("当前宝宝", check.getText().toString());
    }

    @Test
    public void e5AddThenEditBabyRefreshesTheListAndProfile() {
        Backend.login("13800000002");
        BabyExchangeActivity list = Robolectric.buildActivity(BabyExchangeActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        Backend.idleUntil(() -> rows.getChildCount() == 2);
        BabyEditorActivity editor = open(list, find(root(list), "添加宝宝"), BabyEditorActivity.class);
        assertEquals("添加宝宝", text(editor, R.id.tv_title));
        // In add mode the title reads 添加宝宝 and the class row is hidden.
        assertEquals(View.GONE, editor.findViewById(R.id.st_banji).getVisibility());
        editor.findViewById(R.id.st_name).performClick();
        answerInput("小花");
        editor.findViewById(R.id.st_relation).performClick();
        // The relation is chosen by tapping its text inside the latest dialog's window.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "妈妈").performClick();
        assertEquals("妈妈", text(editor, R.id.st_relation));
        find(root(editor), "保存").performClick();
        // Saving adds a third row to the list and closes the editor.
        Backend.idleUntil(() -> rows.getChildCount() == 3);
        assertTrue(editor.isFinishing());

        // Tapping the new row opens the editor in edit mode, filled with the saved baby.
        BabyEditorActivity edit = open(list, rows.getChildAt(2), BabyEditorActivity.class);
        Backend.idleUntil(() -> "小花".equals(text(edit, R.id.st_name)));
        assertEquals("宝宝资料", text(edit, R.id.tv_title));
        edit.findViewById(R.id.st_height).performClick();
        answerInput("98");
        // The height is typed as a bare number and shown with cm, while the server stores just
        // "98".
        assertEquals("98cm", text(edit, R.id.st_height));
        find(root(edit), "保存").performClick();
        Backend.idleUntil(edit::isFinishing);

        BabyInfo saved = Backend.await(UserService.getInstance().getBabyList()).getResult().get(2);
        assertEquals("98", saved.getStature());
        // BabyInfoActivity gets the stored BabyInfo as the "BabyInfo" extra and shows the height
        // as 98cm.
        Activity info = Robolectric.buildActivity(BabyInfoActivity.class, new Intent().putExtra("BabyInfo", saved)).setup().get();
        assertNotNull(find(root(info), "98cm"));

        Backend.freshApp();                                              // 小明奶奶 has no baby yet: nothing to switch
        Backend.login("13800000005");
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        main.get().findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View change = main.get().findViewById(R.id.btn_baby_change);
        // With no baby on the account, the switch button is hidden.
        assertEquals(View.GONE, change.getVisibility());
        HashMap<String, String> baby = new HashMap<>();
        for (String name : new String[]{"小雨", "小雪"}) {
            baby.put("name", name);
            // Two babies are saved straight through UserService, with one map reused and only the
            // name changed.
            Backend.await(UserService.getInstance().saveBaby(baby));
        }
        // The cached user info is replaced by hand, so the tab can see the account's new babies.
        UserCache.getInstance().setUserInfo(Backend.await(UserService.getInstance().getUserInfo()).getResult());
        main.pause().resume();                                           // back on the tab with two babies
        assertEquals(View.VISIBLE, change.getVisibility());
    }
}
