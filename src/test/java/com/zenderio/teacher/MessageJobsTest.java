/*
 * Drives the messages tab and the request, system-message and notice screens under Robolectric
 * against the Backend server. The tab fragment is hosted alone in a bare activity. Tests tap rows
 * and buttons, follow the activities those taps start, and check screen text together with what
 * the app's services read back from the backend. Several tests switch accounts partway through to
 * see the other side of an action.
 */
package com.zenderio.teacher;

import static com.zenderio.teacher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.msg.FamilyApply;
import com.zenderio.baby.ui.main.fragment.MsgHomeFragment;
import com.zenderio.baby.ui.message.BanjiApplyListActivity;
import com.zenderio.baby.ui.message.MsgDetailActivity;
import com.zenderio.baby.ui.message.NoticeDetailActivity;
import com.zenderio.baby.ui.message.NoticeListActivity;
import com.zenderio.baby.ui.message.PubNoticeActivity;
import com.zenderio.baby.ui.message.SubNotifyFragment;
import com.zenderio.baby.ui.message.SysMsgListActivity;
import com.zenderio.baby.ui.message.VerfyBanjiApplyActivity;
import com.zenderio.baby.ui.stu_growth.FamilyAuthActivity;
import com.zenderio.baby.ui.stu_invite.VerfyFamilyApplyActivity;
import com.zenderio.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs D1-D6: messages tab, class-join and family requests, system messages, notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * Each test starts the backend and calls freshApp before it signs in or builds any screen.
     */
    @Before
    public void setUp() {
        Backend.start();
        Backend.freshApp();
    }

    /**
     * Signs in and shows a tab of the main screen as tapping it does. The tab is hosted alone: the
     * school tab, which the main screen shows first, reloads on its own (other jobs).
     */
    static FragmentActivity tab(String phone, Fragment tab) {
        // Signs in before the fragment is added, so its first load runs with that account.
        Backend.login(phone);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously under android.R.id.content; the tag "tab"
        // lets d4 find it again. Idling afterwards runs whatever the fragment posted while
        // starting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "tab").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    static FragmentActivity messagesTab(String phone) {
        return tab(phone, new MsgHomeFragment());
    }

    @Test
    public void d1MessagesTabShowsBadgeCategoriesAndNoticesTab() {
        FragmentActivity main = messagesTab("13800000001");
        // The badge becomes visible only once its count loads, so the test waits for that before
        // reading the text.
        Backend.idleUntil(() -> main.findViewById(R.id.tv_msg_num).getVisibility() == View.VISIBLE);
        assertEquals("1", text(main, R.id.tv_msg_num));   // one pending class-join request
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());

        main.findViewById(R.id.st_msg_apply).performClick();
        // The request row must start a screen with pageType 0; a default of -1 makes a missing
        // extra fail.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("pageType", -1));
        main.findViewById(R.id.st_msg_confirm).performClick();
        assertEquals(NoticeListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.st_sys).performClick();
        assertEquals(SysMsgListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Backend.login("13800000002");   // a parent's badge counts the family follow requests the row lists
        // The badge count is read straight from the service: 1 for this account, then 0 for the
        // next.
        assertEquals("1", Backend.await(TeaService.getInstance().getInvitaCount("0")).getResult());
        Backend.login("13800000004");
        assertEquals("0", Backend.await(TeaService.getInstance().getInvitaCount("0")).getResult());
    }

    @Test
    public void d2TeacherConfirmsClassJoinRequest() {
        FragmentActivity main = messagesTab("13800000001");
        main.findViewById(R.id.st_msg_apply).performClick();
        Activity list = follow(main, BanjiApplyListActivity.class);
        View first = row(list(root(list), 2), 0);
        assertEquals("小刚", text(first, R.id.tv_name));
        assertEquals("等待确认", text(first, R.id.tv_task_content));

        first.performClick();
        Activity verify = follow(list, VerfyBanjiApplyActivity.class);
        assertEquals(View.GONE, verify.findViewById(R.id.btn_gray).getVisibility());
        verify.findViewById(R.id.btn_confirm).performClick();
        // The confirm is checked in the backend first; the list must then show the new status.
        Backend.idleUntil(verify::isFinishing);
        assertEquals("1", Backend.await(TeaService.getInstance().getConfirmInviteInfo("60001")).getResult().getAuditStatus());
        // Polling reads row 0 again each time until its status text changes.
        Backend.idleUntil(() -> "已确认".equals(text(row(list(root(list), 2), 0), R.id.tv_task_content)));
        row(list(root(list), 2), 0).performClick();   // a handled request offers no confirm or refuse
        Activity handled = follow(list, VerfyBanjiApplyActivity.class);
        assertEquals(View.GONE, handled.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.GONE, handled.findViewById(R.id.btn_disagree).getVisibility());
        assertEquals("已确认", text(handled, R.id.btn_gray));

        Backend.login("13800000004");   // 20 more requests: the list, which sends no page, is not cut at 20
        // Each pass saves a new baby, takes its id from the babyId key of the result map, and
        // files a join request for it.
        for (int i = 0; i < 20; i++) {
            java.util.HashMap<String, String> baby = new java.util.HashMap<>();
            baby.put("name", "宝宝" + i);
            Object id = ((java.util.Map<?, ?>) Backend.await(UserService.getInstance().saveBaby(baby)).getResult()).get("babyId");
            Backend.await(TeaService.getInstance().addInvite(id.toString(), "30001", "10001"));
        }
        Backend.login("13800000001");
        // 22 is the 20 requests added here plus the two already listed, so a call with an empty
        // first argument must return them all.
        assertEquals(22, Backend.await(TeaService.getInstance().getInviteList("", "10001")).getResult().list.size());
    }

    /**
     * Opens the first system message and, once its detail has loaded, checks that the backend's
     * unread count for the account is 0.
     */
    @Test
    public void d3SystemMessageListOpensDetailAndMarksItRead() {
        FragmentActivity main = messagesTab("13800000001");
        main.findViewById(R.id.st_sys).performClick();
        Activity list = follow(main, SysMsgListActivity.class);
        row(list, 0).performClick();
        Activity detail = follow(list, MsgDetailActivity.class);
        Backend.idleUntil(() -> !text(detail, R.id.tv_sub_title).isEmpty());
        assertEquals("新的入班申请", text(detail, R.id.tv_sub_title));
        assertEquals("小红爸爸申请小刚加入大一班。", text(detail, R.id.tv_content));
        // The count comes from the service, not the badge, so this checks that opening the detail
        // marked the message read on the server.
        assertEquals("0", Backend.await(MsgService.getInstance().getMsgCount("0")).getResult());
    }

    @Test
    public void d4NoticesTabOpensTheDetail() {
        FragmentActivity main = messagesTab("13800000001");
        // The notices list lives in a child fragment of the tab found by its tag, not among the
        // host activity's own views.
        Fragment notify = main.getSupportFragmentManager().findFragmentByTag("tab").getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof SubNotifyFragment).findFirst().get();
        View first = row(list(notify.getView(), 1), 0);
        assertEquals("清明节放假通知", text(first, R.id.tv_title));
        first.performClick();
        Activity detail = follow(main, NoticeDetailActivity.class);
        Backend.idleUntil(() -> !text(detail, R.id.tv_sub_title).isEmpty());
        assertEquals("清明节放假通知", text(detail, R.id.tv_sub_title));
        assertEquals("4月4日至4月6日放假，4月7日正常入园。", text(detail, R.id.tv_content));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_logo).getVisibility());
    }

    @Test
    public void d5TeacherPublishesNoticeThatShowsInTheList() {
        FragmentActivity main = messagesTab("13800000001");
        main.findViewById(R.id.st_msg_confirm).performClick();
        Activity list = follow(main, NoticeListActivity.class);
        // Reading row 0 first makes sure the notice list has loaded before the publish.
        row(list, 0);
        list.findViewById(R.id.tv_right_text).performClick();
        Activity pub = follow(list, PubNoticeActivity.class);
        ((TextView) pub.findViewById(R.id.et_title)).setText("春游通知");
        ((TextView) pub.findViewById(R.id.et_input)).setText("周五去公园春游。");
        pub.findViewById(R.id.tv_right_text).performClick();
        // The publish screen must finish before the list is refreshed, so the new notice is stored
        // by then.
        Backend.idleUntil(pub::isFinishing);

        ((SmartRefreshLayout) list.findViewById(R.id.smart_refresh_layout)).autoRefresh();   // pull to refresh
        // After the refresh the new notice must be row 0, so the list puts the newest first.
        assertEquals("春游通知", text(row(list(root(list), 2), 0), R.id.tv_title));
    }

    @Test
    public void d6ParentConfirmsFamilyFollowRequestWithLevel() {
        FragmentActivity main = messagesTab("13800000002");
        main.findViewById(R.id.st_msg_apply).performClick();
        Activity list = follow(main, BanjiApplyListActivity.class);
        View first = row(list, 0);
        // Exactly one request is listed for this account.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("小明奶奶", text(first, R.id.tv_name));
        assertEquals("等待确认", text(first, R.id.tv_task_content));

        first.performClick();
        Activity verify = follow(list, VerfyFamilyApplyActivity.class);
        SuperTextView auth = verify.findViewById(R.id.st_auth);
        assertEquals("奶奶", ((SuperTextView) verify.findViewById(R.id.st_relation)).getRightString());
        assertEquals("仅查看", auth.getRightString());
        auth.performClick();
        Activity level = follow(verify, FamilyAuthActivity.class);
        assertNotNull(find(level.findViewById(R.id.st_1), "管理员"));   // each row says what it grants
        level.findViewById(R.id.st_2).performClick();   // can publish
        // Picking a level closes the level screen at once and writes that level's label back into
        // the auth row.
        assertTrue(level.isFinishing());
        assertEquals("可发布", auth.getRightString());

        verify.findViewById(R.id.btn_confirm).performClick();
        Backend.idleUntil(verify::isFinishing);
        // The family member is found by user id in the baby's family list. Status "1" and level
        // "2" are what confirming with the publish level must store.
        FamilyApply grandma = Backend.await(UserService.getInstance().getBabyFamily("40001")).getResult().list.stream()
                .filter(f -> "10005".equals(f.getUserResDto().getUserId())).findFirst().get();
        assertEquals("1", grandma.getAuditStatus());
        assertEquals("2", grandma.getLevel());
        // Back on the list, row 0 is polled until its status shows the confirmation.
        Backend.idleUntil(() -> "已确认".equals(text(row(list, 0), R.id.tv_task_content)));
        assertEquals("已确认", text(row(list, 0), R.id.tv_task_content));
    }
}
