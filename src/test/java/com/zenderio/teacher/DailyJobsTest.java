/*
 * Walks parents and teachers through the daily screens: recipes and course plans, campus data,
 * leave, attendance with make-up punches, the health daily and approvals. Each test signs in,
 * opens screens, fills forms through dialogs, and checks the outcome both on screen and by
 * querying TeaService or MsgService directly. shown is the common wait: it polls until some view
 * shows a text, advancing the looper clock as it goes, and fails with that text in the message.
 * tapRow builds on shown to click the whole list row, and submitPicker confirms the time picker
 * dialog last opened.
 */
package com.zenderio.teacher;

import static com.zenderio.teacher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.ui.approve.TeaApprovalEnterActivity;
import com.zenderio.baby.ui.food.FoodListActivity;
import com.zenderio.baby.ui.food.KebiaoListActivity;
import com.zenderio.baby.ui.health.HealthDayEditActivity;
import com.zenderio.baby.ui.health.TeaSurvyListActivity;
import com.zenderio.baby.ui.kaoqin.ApplyBukaActivity;
import com.zenderio.baby.ui.kaoqin.ApplyDetailActivity;
import com.zenderio.baby.ui.kaoqin.ApplyHistoryActivity;
import com.zenderio.baby.ui.kaoqin.MyKaoqinActivity;
import com.zenderio.baby.ui.kaoqin.TeaKaoqinActivity;
import com.zenderio.baby.ui.leave.LeaveDetailActivity;
import com.zenderio.baby.ui.leave.LeaveEditActivity;
import com.zenderio.baby.ui.leave.LeaveListActivity;
import com.zenderio.baby.ui.notify.PubNotifysActivity;
import com.zenderio.baby.ui.school_data.DynamicDataListActivity;
import com.zenderio.baby.ui.school_data.SchoolDataActivity;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs H4-H9: recipes and course plan, campus data, leave, attendance, health daily, approvals. */
@RunWith(RobolectricTestRunner.class)
public class DailyJobsTest {
    /**
     * Phone numbers of the seeded teacher and parent; h8 signs in a third parent, 13800000004,
     * written inline.
     */
    static final String TEACHER = "13800000001", PARENT = "13800000002";

    @Before
    public void setUp() {
        Backend.start();
        Backend.freshApp();
    }

    /** Waits until the screen shows the text; returns the view showing it. */
    private static View shown(Activity a, String text) {
        Backend.idleUntil(() -> {
            // Each poll also moves the looper clock ahead by 20 ms, so posts delayed in time run,
            // which a plain idle would leave pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(root(a), text) != null;
        });
        View v = find(root(a), text);
        // idleUntil never fails by itself, so this assert turns a timeout into a message naming
        // the missing text.
        assertNotNull("shows " + text, v);
        return v;
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(Activity a, String text) {
        View v = shown(a, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /** Turns the open time picker's 上午/下午 wheel and confirms. */
    private static void submitPicker(int amPm) {
        // Works on the latest dialog, so the picker must have been opened by the click just
        // before.
        View picker = root(ShadowDialog.getLatestDialog());
        ((com.contrarywind.view.WheelView) picker.findViewById(R.id.am_pm)).setCurrentItem(amPm);
        // The confirm button is found by its tag submit, not by an id.
        picker.findViewWithTag("submit").performClick();
    }

    @Test
    public void h4WeeklyRecipesAndCoursePlanForParentAndTeacher() {
        // Parent and teacher are seeded with different menus and plans, so each role is checked
        // against its own text.
        Backend.login(PARENT);
        shown(open(FoodListActivity.class), "牛奶、鸡蛋、小馒头");
        shown(open(KebiaoListActivity.class), "绘本阅读");
        // Logging in again replaces the cached token, so screens opened after this fetch as the
        // teacher.
        Backend.login(TEACHER);
        shown(open(FoodListActivity.class), "番茄炒蛋");
        shown(open(KebiaoListActivity.class), "跳房子");
    }

    @Test
    public void h5CampusDataTodayAndPerClassByDay() {
        Backend.login(TEACHER);
        SchoolDataActivity data = open(SchoolDataActivity.class);
        TextView daka = data.findViewById(R.id.tv_daka_num);
        // Waits until the count is filled from the server; the seed holds one check-in today,
        // shown as 1条.
        Backend.idleUntil(() -> daka.length() > 0);
        assertEquals("1条", daka.getText().toString());
        data.findViewById(R.id.layout_daka).performClick();
        DynamicDataListActivity list = follow(data, DynamicDataListActivity.class);
        shown(list, "亲子打卡数据");
        shown(list, "大一班");
        shown(list, "1条");
        // Stepping back a day clears the 1条 count, since the seeded check-in is today's, and the
        // center date must then read yesterday in ISO form.
        list.findViewById(R.id.tv_week_pre).performClick();
        Backend.idleUntil(() -> find(root(list), "1条") == null);
        assertNull(find(root(list), "1条"));
        assertEquals(LocalDate.now().minusDays(1).toString(), ((TextView) list.findViewById(R.id.tv_date_center)).getText().toString());
        Backend.await(MsgService.getInstance().addDynamic("1", "户外活动", "", "0", "", null, "", ""));   // a post counts under its class
        // The post made just above raises the first class's dynamic count for today to 1 on the
        // server.
        assertEquals("1", Backend.await(TeaService.getInstance().queryClassDynamicCountList(LocalDate.now().toString())).getResult().get(0).getTotal());
    }

    @Test
    public void h6LeaveAskEditAndCancel() {
        Backend.login(PARENT);
        LeaveListActivity list = open(LeaveListActivity.class);
        shown(list, "发烧在家休息");
        list.findViewById(R.id.tv_right_text).performClick();
        LeaveEditActivity edit = follow(list, LeaveEditActivity.class);
        // Each selector opens a dialog: type 事假, start at index 0 for 上午, end at index 1 for 下午,
        // and approver 王老师.
        edit.findViewById(R.id.st_leave_type).performClick();
        pick("事假");
        edit.findViewById(R.id.st_start_time).performClick();
        submitPicker(0);
        edit.findViewById(R.id.st_end_time).performClick();
        submitPicker(1);
        edit.findViewById(R.id.st_approver).performClick();
        pick("王老师");
        ((EditText) edit.findViewById(R.id.et_content)).setText("看牙医");
        edit.findViewById(R.id.btn_submit).performClick();
        // The edit screen finishes only after the server accepts, so the list row below can
        // already show the new reason.
        Backend.idleUntil(edit::isFinishing);
        tapRow(list, "看牙医");
        LeaveDetailActivity detail = follow(list, LeaveDetailActivity.class);
        shown(detail, "事假");
        shown(detail, "王老师");
        detail.findViewById(R.id.tv_cancel).performClick();
        Backend.idleUntil(detail::isFinishing);
        // Reads user 10002's leaves for baby 40001; the new request is first, status 3 after the
        // cancel, type 1 for 事假, and end noon type 1 from the 下午 picked above.
        LeaveData mine = Backend.await(TeaService.getInstance().getLeaveList("10002", "40001", "1")).getResult().list.get(0);
        assertEquals("看牙医", mine.getMessage());
        assertEquals("3", mine.getStatus());
        assertEquals("1", mine.getType());
        assertEquals("1", mine.getEndNoonType());
        assertEquals("40001", mine.getBabyId());
        assertEquals("10002", mine.getUserId());
    }

    @Test
    public void h6EditingAPendingLeaveKeepsTheNewHalfDay() {
        Backend.login(PARENT);
        LeaveListActivity list = open(LeaveListActivity.class);
        // Opens the seeded pending leave, which can still be edited.
        tapRow(list, "发烧在家休息");
        LeaveDetailActivity detail = follow(list, LeaveDetailActivity.class);
        detail.findViewById(R.id.tv_edit).performClick();
        LeaveEditActivity edit = follow(detail, LeaveEditActivity.class);
        edit.findViewById(R.id.st_end_time).performClick();
        // Sets only the end half-day, to 上午, leaving the start as it was.
        submitPicker(0);
        edit.findViewById(R.id.btn_submit).performClick();
        Backend.idleUntil(edit::isFinishing);
        // No pause and resume happens here, so the updated row must come from the list's own
        // refresh after the edit.
        shown(list, "2024-03-11 上午 至 2024-03-11 上午");
    }

    @Test
    public void h7AttendanceAndMakeUpPunchApplyHistoryDetail() {
        Backend.login(PARENT);
        MyKaoqinActivity kq = open(MyKaoqinActivity.class);
        shown(kq, "本月出勤1天");
        kq.findViewById(R.id.tv_right_text).performClick();
        // Built with an ActivityController from the started intent so the test can pause and
        // resume history later to make it reload.
        ActivityController<ApplyHistoryActivity> history = Robolectric.buildActivity(ApplyHistoryActivity.class,
                next(kq)).setup();
        assertEquals(ApplyHistoryActivity.class.getName(), history.get().getIntent().getComponent().getClassName());
        shown(history.get(), "2024-03-08 08:30:00");
        history.get().findViewById(R.id.tv_right_text).performClick();
        ApplyBukaActivity apply = follow(history.get(), ApplyBukaActivity.class);
        apply.findViewById(R.id.st_type).performClick();
        pick("离园");
        apply.findViewById(R.id.st_time).performClick();
        // Confirms the time picker at its preset value, without turning any wheel.
        root(ShadowDialog.getLatestDialog()).findViewWithTag("submit").performClick();
        apply.findViewById(R.id.st_approver).performClick();
        pick("王老师");
        apply.findViewById(R.id.btn_submit).performClick();
        Backend.idleUntil(apply::isFinishing);
        // Pause and resume make history fetch again so the new 离园补卡 row appears.
        history.pause().resume();
        tapRow(history.get(), "离园补卡");
        ApplyDetailActivity detail = follow(history.get(), ApplyDetailActivity.class);
        shown(detail, "审批人：王老师");
        shown(detail, "撤销").performClick();
        Backend.idleUntil(detail::isFinishing);
        // The newest make-up comes first: type 1 for 离园, status 3 after 撤销.
        LeaveData buka = Backend.await(TeaService.getInstance().getBukaHisList("40001", "10002", "1")).getResult().list.get(0);
        assertEquals("1", buka.getType());
        assertEquals("3", buka.getStatus());
        // Added straight through the service with the reason as third argument, bypassing the
        // form.
        Backend.await(TeaService.getInstance().addBuka("10001", "", "忘记带卡", "2024-03-09 08:30:00", "0", "40001", "10002"));
        assertTrue(Backend.await(TeaService.getInstance().getBukaHisList("40001", "10002", "1")).getResult().list.stream()
                .anyMatch(b -> "忘记带卡".equals(b.getMessage())));              // the written reason is kept

        Backend.login(TEACHER);
        // The teacher's attendance screen lists 小明 as arrived.
        TeaKaoqinActivity tea = open(TeaKaoqinActivity.class);
        shown(tea, "小明");
        shown(tea, "已到");
    }

    @Test
    public void h8HealthDailyParentSubmitsTeacherSees() {
        // This parent's health report is what brings the teacher's daily count to 2/2.
        Backend.login("13800000004");
        HealthDayEditActivity edit = open(HealthDayEditActivity.class);
        // Ticks 发热 and answers 是 before submitting.
        shown(edit, "发热").performClick();
        shown(edit, "是").performClick();
        edit.findViewById(R.id.tv_right_text).performClick();
        Backend.idleUntil(edit::isFinishing);
        Backend.login(TEACHER);
        shown(open(TeaSurvyListActivity.class), "今日已提交2/2");
    }

    @Test
    public void h9ApprovalsAndGroupNotice() {
        Backend.login(TEACHER);
        TeaApprovalEnterActivity enter = open(TeaApprovalEnterActivity.class);
        // The pending leave shows its range from morning to afternoon of the same day.
        shown(enter, "2024-03-11 上午 至 2024-03-11 下午");
        tapRow(enter, "发烧在家休息");
        // Approving takes the row off the pending list; the first handled entry then has status 1.
        pick("同意");
        Backend.idleUntil(() -> find(root(enter), "发烧在家休息") == null);
        LeaveData handled = Backend.await(TeaService.getInstance().getHasApprovaledLeaveList("10001", "1")).getResult().list.get(0);
        assertEquals("1", handled.getStatus());
        ((TabLayout) enter.findViewById(R.id.tabs)).getTabAt(2).select();
        tapRow(enter, "2024-03-08 08:30:00");
        pick("拒绝");
        Backend.idleUntil(() -> find(root(enter), "2024-03-08 08:30:00") == null);
        LeaveData buka = Backend.await(TeaService.getInstance().getHasApprovalAttendanceList("10001", "1")).getResult().list.get(0);
        assertEquals("2", buka.getStatus());

        PubNotifysActivity pub = open(PubNotifysActivity.class);
        ((EditText) pub.findViewById(R.id.et_title)).setText("春游通知");
        ((EditText) pub.findViewById(R.id.et_input)).setText("周五去公园");
        pub.findViewById(R.id.tv_right_text).performClick();
        Backend.idleUntil(pub::isFinishing);
        // The notice just published must come back first from getNotifyListV2 with the arguments
        // shown.
        assertEquals("春游通知", Backend.await(MsgService.getInstance().getNotifyListV2("", "1", "2", 1)).getResult().list.get(0).getSubject());
    }
}
