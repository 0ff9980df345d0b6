package com.zenderio.teacher;

import static org.junit.Assert.assertEquals;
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
        Backend.login(phone);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "tab").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    static FragmentActivity messagesTab(String phone) {
        return tab(phone, new MsgHomeFragment());
    }

    /** Starts the activity that `from` asked for, as the system would. */
    static Activity next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        @SuppressWarnings("unchecked") Class<? extends Activity> c = (Class<? extends Activity>) expected;
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The list's row at `position` once the list has at least `count` rows. */
    static View row(View root, int position, int count) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() >= count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static String text(Activity a, int id) {
        return text(root(a), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void d1MessagesTabShowsBadgeCategoriesAndNoticesTab() {
        FragmentActivity main = messagesTab("13800000001");
        Backend.idleUntil(() -> main.findViewById(R.id.tv_msg_num).getVisibility() == View.VISIBLE);
        assertEquals("1", text(main, R.id.tv_msg_num));   // one pending class-join request
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());

        main.findViewById(R.id.st_msg_apply).performClick();
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("pageType", -1));
        main.findViewById(R.id.st_msg_confirm).performClick();
        assertEquals(NoticeListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.st_sys).performClick();
        assertEquals(SysMsgListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Backend.login("13800000002");   // a parent's badge counts the family follow requests the row lists
        assertEquals("1", Backend.await(TeaService.getInstance().getInvitaCount("0")).getResult());
        Backend.login("13800000004");
        assertEquals("0", Backend.await(TeaService.getInstance().getInvitaCount("0")).getResult());
    }

    @Test
    public void d2TeacherConfirmsClassJoinRequest() {
        FragmentActivity main = messagesTab("13800000001");
        main.findViewById(R.id.st_msg_apply).performClick();
        Activity list = next(main, BanjiApplyListActivity.class);
        View first = row(root(list), 0, 2);
        assertEquals("小刚", text(first, R.id.tv_name));
        assertEquals("等待确认", text(first, R.id.tv_task_content));

        first.performClick();
        Activity verify = next(list, VerfyBanjiApplyActivity.class);
        assertEquals(View.GONE, verify.findViewById(R.id.btn_gray).getVisibility());
        verify.findViewById(R.id.btn_confirm).performClick();
        Backend.idleUntil(verify::isFinishing);
        assertEquals("1", Backend.await(TeaService.getInstance().getConfirmInviteInfo("60001")).getResult().getAuditStatus());
        Backend.idleUntil(() -> "已确认".equals(text(row(root(list), 0, 2), R.id.tv_task_content)));
        row(root(list), 0, 2).performClick();   // a handled request offers no confirm or refuse
        Activity handled = next(list, VerfyBanjiApplyActivity.class);
        assertEquals(View.GONE, handled.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.GONE, handled.findViewById(R.id.btn_disagree).getVisibility());
        assertEquals("已确认", text(handled, R.id.btn_gray));

        Backend.login("13800000004");   // 20 more requests: the list, which sends no page, is not cut at 20
        for (int i = 0; i < 20; i++) {
            java.util.HashMap<String, String> baby = new java.util.HashMap<>();
            baby.put("name", "宝宝" + i);
            Object id = ((java.util.Map<?, ?>) Backend.await(UserService.getInstance().saveBaby(baby)).getResult()).get("babyId");
            Backend.await(TeaService.getInstance().addInvite(id.toString(), "30001", "10001"));
        }
        Backend.login("13800000001");
        assertEquals(22, Backend.await(TeaService.getInstance().getInviteList("", "10001")).getResult().list.size());
    }

    @Test
    public void d3SystemMessageListOpensDetailAndMarksItRead() {
        FragmentActivity main = messagesTab("13800000001");
        main.findViewById(R.id.st_sys).performClick();
        Activity list = next(main, SysMsgListActivity.class);
        row(root(list), 0, 1).performClick();
        Activity detail = next(list, MsgDetailActivity.class);
        Backend.idleUntil(() -> !text(detail, R.id.tv_sub_title).isEmpty());
        assertEquals("新的入班申请", text(detail, R.id.tv_sub_title));
        assertEquals("小红爸爸申请小刚加入大一班。", text(detail, R.id.tv_content));
        assertEquals("0", Backend.await(MsgService.getInstance().getMsgCount("0")).getResult());
    }

    @Test
    public void d4NoticesListAndTabOpenTheirDetail() {
        FragmentActivity main = messagesTab("13800000001");
        Fragment notify = main.getSupportFragmentManager().findFragmentByTag("tab").getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof SubNotifyFragment).findFirst().get();
        assertEquals("清明节放假通知", text(row(notify.getView(), 0, 1), R.id.tv_title));

        main.findViewById(R.id.st_msg_confirm).performClick();
        Activity list = next(main, NoticeListActivity.class);
        row(root(list), 0, 1).performClick();
        Activity detail = next(list, NoticeDetailActivity.class);
        Backend.idleUntil(() -> !text(detail, R.id.tv_sub_title).isEmpty());
        assertEquals("大一班家长会", text(detail, R.id.tv_sub_title));
        assertEquals("本周四下午4点在大一班教室召开家长会。", text(detail, R.id.tv_content));
    }

    @Test
    public void d5TeacherPublishesNoticeThatShowsInTheList() {
        FragmentActivity main = messagesTab("13800000001");
        main.findViewById(R.id.st_msg_confirm).performClick();
        Activity list = next(main, NoticeListActivity.class);
        row(root(list), 0, 1);
        list.findViewById(R.id.tv_right_text).performClick();
        Activity pub = next(list, PubNoticeActivity.class);
        ((TextView) pub.findViewById(R.id.et_title)).setText("春游通知");
        ((TextView) pub.findViewById(R.id.et_input)).setText("周五去公园春游。");
        pub.findViewById(R.id.tv_right_text).performClick();
        Backend.idleUntil(pub::isFinishing);

        ((SmartRefreshLayout) list.findViewById(R.id.smart_refresh_layout)).autoRefresh();   // pull to refresh
        assertEquals("春游通知", text(row(root(list), 0, 2), R.id.tv_title));
    }

    @Test
    public void d6ParentConfirmsFamilyFollowRequestWithLevel() {
        FragmentActivity main = messagesTab("13800000002");
        main.findViewById(R.id.st_msg_apply).performClick();
        Activity list = next(main, BanjiApplyListActivity.class);
        View first = row(root(list), 0, 1);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("小明奶奶", text(first, R.id.tv_name));
        assertEquals("等待确认", text(first, R.id.tv_task_content));

        first.performClick();
        Activity verify = next(list, VerfyFamilyApplyActivity.class);
        SuperTextView auth = verify.findViewById(R.id.st_auth);
        assertEquals("奶奶", ((SuperTextView) verify.findViewById(R.id.st_relation)).getRightString());
        assertEquals("仅查看", auth.getRightString());
        auth.performClick();
        Activity level = next(verify, FamilyAuthActivity.class);
        level.findViewById(R.id.st_2).performClick();   // can publish
        assertTrue(level.isFinishing());
        assertEquals("可发布", auth.getRightString());

        verify.findViewById(R.id.btn_confirm).performClick();
        Backend.idleUntil(verify::isFinishing);
        FamilyApply grandma = Backend.await(UserService.getInstance().getBabyFamily("40001")).getResult().list.stream()
                .filter(f -> "10005".equals(f.getUserResDto().getUserId())).findFirst().get();
        assertEquals("1", grandma.getAuditStatus());
        assertEquals("2", grandma.getLevel());
        Backend.idleUntil(() -> "已确认".equals(text(row(root(list), 0, 1), R.id.tv_task_content)));
        assertEquals("已确认", text(row(root(list), 0, 1), R.id.tv_task_content));
    }
}
