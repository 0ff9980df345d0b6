/*
 * Drives the check-in screens under Robolectric against the shared BackendServer. Each test signs
 * in as a seeded teacher or parent, taps through real activities, then reads the server's state
 * back through the app's own TeaService to confirm the change was stored and not only drawn. setUp
 * resets the server and wipes preferences and the cached user before every test, so each test must
 * log in itself before opening a screen. list is the common wait point: it runs the main looper
 * until a RecyclerView's adapter holds enough rows, then lays it out so row views exist to click.
 */
package com.zenderio.teacher;

import static com.zenderio.teacher.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.ui.homework.StuTaskListActivity;
import com.zenderio.baby.ui.homework.TaskDetailActivity;
import com.zenderio.baby.ui.homework.TaskSubmitDetailActivity;
import com.zenderio.baby.ui.homework.TeaBanJiTaskListActivity;
import com.zenderio.baby.ui.my.BabyInfoActivity;
import com.zenderio.baby.ui.my.ReportActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs H1-H3: the daily check-in of teachers and parents, and comments on a submission. */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobsTest {

    @Before
    public void setUp() {
        // Resets the server to its seed on every test; without it the task published in h1 or the
        // comment deleted in h3 would still be there when the next test counts rows.
        Backend.start();
        // Clears preferences and the cached user after the reset, so a screen opened before login
        // finds no token from an earlier test.
        Backend.freshApp();
    }

    /** The list's rows once the stand-in has answered. */
    private static RecyclerView list(Activity activity, int count) {
        RecyclerView rv = (RecyclerView) find(root(activity), v -> v instanceof RecyclerView);
        // Waits on the adapter count, not on child views, because the adapter fills when the
        // service answers while children only exist after layout; the test is >=, so asking for 2
        // when 3 arrive returns at once. idleUntil gives up silently after about ten seconds, so a
        // missing row shows up as the caller's assertion failing.
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() >= count);
        // A manual measure and a layout into a 1080 by 4000 box is what creates the child views;
        // only rows that fit in that height get a child for getChildAt to return.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Searches only attached children, so a row that got no view in the layout gives null and the
     * caller's performClick then throws.
     */
    private static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        }
        return null;
    }

    /**
     * Reads page 1 of the teacher's published tasks straight from the service, so assertions check
     * server state rather than the rendered list.
     */
    private static List<HomeworkItem> myTasks() {
        return Backend.await(TeaService.getInstance().getMyPubHomeworkList("1")).getResult();
    }

    @Test
    public void h1TeacherPublishesReviewsAndDeletesATask() {
        // Phone 13800000001 is the seeded teacher, whose list starts with two tasks.
        Backend.login("13800000001");
        ActivityController<TeaBanJiTaskListActivity> ctl = Robolectric.buildActivity(TeaBanJiTaskListActivity.class).setup();
        TeaBanJiTaskListActivity tasks = ctl.get();
        assertEquals(2, list(tasks, 2).getAdapter().getItemCount());

        // The title bar's right text opens the publish screen; the intent that click started is
        // passed to open to run the form.
        tasks.findViewById(R.id.tv_right_text).performClick();
        PubDynamicActivity pub = open(PubDynamicActivity.class, next(tasks));
        ((EditText) pub.findViewById(R.id.et_title)).setText("画一画");
        ((EditText) pub.findViewById(R.id.et_content)).setText("画一幅全家福");
        pub.findViewById(R.id.tv_right_text).performClick();
        // The publish screen finishes only after the server answers, so isFinishing is the signal
        // the task is stored; myTasks then expects it first, newest at index 0.
        Backend.idleUntil(pub::isFinishing);
        assertEquals("画一画", myTasks().get(0).getTitle());
        // Pausing and resuming makes the list fetch again; waiting for 3 rows means the two seeded
        // tasks plus the new one.
        ctl.pause().resume();
        RecyclerView rows = list(tasks, 3);
        assertNotNull(find(rows, "画一画"));

        rowWith(rows, "今日打卡").performClick();   // the seeded task of today, with one submission
        TaskDetailActivity detail = open(TaskDetailActivity.class, next(tasks));
        RecyclerView subs = list(detail, 1);
        subs.getChildAt(0).findViewById(R.id.tv_praise).performClick();
        // Calls list again on every poll so rows are laid out anew after the adapter refreshes;
        // the like counter must read 1 once the server counted the tap.
        Backend.idleUntil(() -> "1".contentEquals(((TextView) list(detail, 1).getChildAt(0).findViewById(R.id.tv_praise)).getText()));
        // A second like sent straight to the service on submission 71001 is answered with a
        // message instead of raising the count, which the like number check below confirms stays
        // 1.
        assertEquals("已点赞", Backend.await(TeaService.getInstance().praiseHomework("71001")).getMessage());   // a second like is refused
        subs.getChildAt(0).findViewById(R.id.iv_more).performClick();
        pick("今日最佳");
        // Choosing 今日最佳 must set the first submission's honor label to 5; the raw BaseQuickAdapter
        // cast is only there to reach getItem.
        Backend.idleUntil(() -> "5".equals(((TaskSubmitItem) ((com.chad.library.adapter.base.BaseQuickAdapter) list(detail, 1)
                .getAdapter()).getItem(0)).getHonorLabel()));
        // Reads task 70001's submissions from the server, so both the like and the honor label are
        // proven stored, not just shown.
        TaskSubmitItem sub = Backend.await(TeaService.getInstance().getSubmitHomeList("70001", "1")).getResult().get(0);
        assertEquals("1", sub.getLikeNum());
        assertEquals("5", sub.getHonorLabel());

        detail.findViewById(R.id.iv_right_icon).performClick();
        // 未提交名单 switches the list to students with no submission; tapping the first must lead to
        // that child's BabyInfoActivity.
        pick("未提交名单");
        list(detail, 1).getChildAt(0).performClick();
        assertEquals(BabyInfoActivity.class.getName(), next(detail).getComponent().getClassName());

        detail.findViewById(R.id.iv_right_icon).performClick();
        pick("删除打卡");
        pick("确定");
        // Deleting needs the extra confirm; once the server removes the task the detail screen
        // finishes and the teacher is back to the two seeded tasks.
        Backend.idleUntil(detail::isFinishing);
        assertEquals(2, myTasks().size());
    }

    @Test
    public void h2ParentSubmitsTodaysTaskWithAPhotoAndTheListReloads() throws Exception {
        // Phone 13800000002 is a parent whose list shows today's task still open and an older one
        // expired.
        Backend.login("13800000002");
        StuTaskListActivity tasks = Robolectric.buildActivity(StuTaskListActivity.class).setup().get();
        RecyclerView rows = list(tasks, 2);
        TextView today = rows.getChildAt(0).findViewById(R.id.iv_submit_task);
        assertEquals("去提交", today.getText().toString());
        assertEquals("已过期", ((TextView) rows.getChildAt(1).findViewById(R.id.iv_submit_task)).getText().toString());

        today.performClick();
        Intent started = next(tasks);
        // The submit button carries task id 70001 in the homeworkId extra, the same task the
        // teacher sees in h1 and h3.
        assertEquals("70001", started.getStringExtra("homeworkId"));
        PubDynamicActivity pub = open(PubDynamicActivity.class, started);
        RecyclerView pics = pub.findViewById(R.id.rv_pic);
        // The add tile starts the picker for a result, which the test answers itself below instead
        // of a real gallery.
        pics.getChildAt(0).performClick();   // the add tile opens the picker
        File photo = new File(pub.getCacheDir(), "photo.png");
        // Writes three real bytes into the cache dir so the upload has content; the last assertion
        // reads those same bytes back from the stored URL.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Hands the picker's result to the screen as if that photo were chosen; the picture list
        // then holds the photo plus the add tile, hence 2.
        shadowOf(pub).receiveResult(shadowOf(pub).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertEquals(2, pics.getAdapter().getItemCount());
        ((EditText) pub.findViewById(R.id.et_content)).setText("读了三本绘本");
        pub.findViewById(R.id.tv_right_text).performClick();
        Backend.idleUntil(pub::isFinishing);
        // No resume is done here, so the button turning to 已提交 proves the list reloaded on its own
        // after the submit.
        Backend.idleUntil(() -> "已提交".contentEquals(((TextView) list(tasks, 2).getChildAt(0).findViewById(R.id.iv_submit_task)).getText()));
        assertEquals("已提交", ((TextView) list(tasks, 2).getChildAt(0).findViewById(R.id.iv_submit_task)).getText().toString());   // event 402
        // Picks the parent's own submission by the child's name prefix, because the list also
        // holds the seeded one.
        TaskSubmitItem mine = Backend.await(TeaService.getInstance().getSubmitHomeList("70001", "1")).getResult().stream()
                .filter(x -> x.getUserInfo().getUserName().startsWith("小明")).findFirst().get();
        assertEquals("读了三本绘本", mine.getCentent());
        assertTrue(mine.getImgUrl().contains("files/PublishHomework/10002/"));   // put to the stand-in's OSS, served from there
        // Downloads the image over HTTP from the server's file store and compares it byte for byte
        // with the written file.
        assertArrayEquals(new byte[]{1, 2, 3}, new java.net.URL(mine.getImgUrl()).openStream().readAllBytes());
    }

    @Test
    public void h3TeacherReportsAndDeletesOwnCommentOnASubmission() {
        Backend.login("13800000001");
        // Opens task 70001's detail directly with the bundle TaskDetailActivity builds, skipping
        // the teacher's task list.
        ActivityController<TaskDetailActivity> ctl = Robolectric.buildActivity(TaskDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtras(TaskDetailActivity.getBundle("70001"))).setup();
        TaskDetailActivity detail = ctl.get();
        list(detail, 1).getChildAt(0).performClick();
        TaskSubmitDetailActivity submit = open(TaskSubmitDetailActivity.class, next(detail));
        RecyclerView rows = list(submit, 2);   // the submission, then its comment
        assertEquals("读得很认真！", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_task_content)).getText().toString());

        // Reporting changes nothing on the server; it only starts the report screen with the
        // comment's id and type, so the same row is still there for the delete below.
        rows.getChildAt(1).findViewById(R.id.iv_more).performClick();
        pick("举报");
        Intent report = next(submit);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("72001", report.getStringExtra("contentId"));
        assertEquals("other", report.getStringExtra("contentType"));

        rows.getChildAt(1).findViewById(R.id.iv_more).performClick();
        pick("删除");
        pick("确定");
        // Deleting the only comment leaves just the submission row, so the count falls from 2 to
        // 1.
        Backend.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        ctl.pause().resume();   // back on the task, the row counts no comment any more
        // Waits for the reloaded task list, so the comment counter reflects the server after the
        // delete rather than the value held before it.
        Backend.idleUntil(() -> "0".contentEquals(((TextView) list(detail, 1).getChildAt(0).findViewById(R.id.tv_comment_num)).getText()));
        assertEquals("0", ((TextView) list(detail, 1).getChildAt(0).findViewById(R.id.tv_comment_num)).getText().toString());
    }
}
