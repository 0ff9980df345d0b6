/*
 * Drives the evaluation screens under Robolectric for three roles: a teacher rates a whole class
 * and submits, a teacher reviews a finished evaluation, and a parent reads one child's scores.
 * Each test signs in with a phone number, builds the evaluation entry list and clicks a row. It
 * then walks from activity to activity with the static helpers from Screens, clicking views and
 * asserting on texts and rating bars. Backend.start and Backend.freshApp run before every test.
 * The first test also reads the stored answers back through EvaluateService to check what the
 * screens submitted.
 */
package com.zenderio.teacher;

import static com.zenderio.teacher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.ui.evaluate.EvaDoneDetailActivity;
import com.zenderio.baby.ui.evaluate.EvaDoneViewStuScoreActivity;
import com.zenderio.baby.ui.evaluate.EvaSucessActivity;
import com.zenderio.baby.ui.evaluate.EvaUnDoneBatchActivity;
import com.zenderio.baby.ui.evaluate.EvaUnDoneDetailActivity;
import com.zenderio.baby.ui.evaluate.EvaUnDoneEditScoreActivity;
import com.zenderio.baby.ui.evaluate.EvaUnDonePreviewActivity;
import com.zenderio.baby.ui.evaluate.TeaEvaluateEnterActivity;
import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs F1-F3: rate a class, review a finished evaluation, a parent sees the child's result. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateJobsTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.freshApp();
    }

    /**
     * Returns a row's rating bar. Its child views are the single stars, so getChildAt(n) taps star
     * n + 1, as the comments on the clicks below use it.
     */
    private static BaseRatingBar stars(View row) {
        return row.findViewById(R.id.rb_score);
    }

    /**
     * Runs the entry list through its whole lifecycle with setup() before clicking, so the row
     * exists. The list is returned so the caller can follow the activity the click started.
     */
    private static Activity openList(String phone, int position) {
        Backend.login(phone);
        Activity list = Robolectric.buildActivity(TeaEvaluateEnterActivity.class).setup().get();
        row(list, position).performClick();
        return list;
    }

    @Test
    public void f1TeacherRatesClassEditsOneChildAndSubmits() {
        Activity list = openList("13800000001", 0);           // undone evaluations come first
        Activity detail = follow(list, EvaUnDoneDetailActivity.class);
        row(detail, 0);
        assertEquals("查看全部共（4）", text(detail, R.id.tv_view_record));
        detail.findViewById(R.id.btn_next).performClick();
        Activity batch = follow(detail, EvaUnDoneBatchActivity.class);
        // Each subject's bar has three stars, so 3 is the top score; the stored answers at the end
        // confirm that untouched subjects keep 3.
        assertEquals(3, stars(row(batch, 0)).getChildCount());
        stars(row(batch, 0)).getChildAt(0).performClick();    // 1 star on subject 1 for everyone
        batch.findViewById(R.id.tv_right_text).performClick();
        Activity preview = follow(batch, EvaUnDonePreviewActivity.class);
        assertEquals("小红", text(row(preview, 1), R.id.tv_name));
        assertEquals("1项未满分", text(row(preview, 1), R.id.tv_desc));
        // Opening one child's row from the preview edits that child only; the batch score above
        // still applies to every other child.
        row(preview, 1).performClick();
        Activity edit = follow(preview, EvaUnDoneEditScoreActivity.class);
        stars(row(edit, 3)).getChildAt(1).performClick();     // 2 stars on subject 4 for 小红
        edit.findViewById(R.id.tv_right_text).performClick();
        // Saving the edit updates the preview after the screen returns, so the test idles until
        // the row changes from one subject below full marks to two.
        Backend.idleUntil(() -> text(row(preview, 1), R.id.tv_desc).equals("2项未满分"));
        assertEquals("2项未满分", text(row(preview, 1), R.id.tv_desc));
        preview.findViewById(R.id.tv_right_text).performClick();
        Activity success = follow(preview, EvaSucessActivity.class);
        success.findViewById(R.id.tv_right_text).performClick();      // 完成: back on the list, the flow above it closed
        assertTrue(success.isFinishing());
        // The flags must equal exactly CLEAR_TOP with no other flag set, which is what drops the
        // batch, preview and success screens above the list.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(success).peekNextStartedActivity().getFlags());
        Activity again = follow(success, TeaEvaluateEnterActivity.class);
        // Both rows now read as completed: the one just submitted and the one that was finished
        // before.
        assertEquals("已完成", text(row(again, 0), R.id.tv_status));
        assertEquals("已完成", text(row(again, 1), R.id.tv_status));

        // Flattens every stored record into babyId:answer strings in the order the service returns
        // them, so a single string comparison checks both children.
        List<String> stored = new ArrayList<>();
        for (EvaDoneDetail.EvaluationRecord r : Backend.await(EvaluateService.getInstance().getDoneEvaDetail("81001"))
                .getResult().getEvaluationRecordResDtoList()) {
            for (EvaDoneDetail.Answer a : r.getSubmitEvaluationContent()) stored.add(r.getBabyId() + ":" + a.getAnswer());
        }
        // Child 40001 got one star on subject 1 from the batch and kept 3 elsewhere. Child 40002
        // matches, except subject 4, which the edit set to 2.
        assertEquals("[40001:1, 40001:3, 40001:3, 40001:3, 40002:1, 40002:3, 40002:3, 40002:2]", stored.toString());
    }

    @Test
    public void f2TeacherOpensFinishedEvaluationAndAChildsRatings() {
        // For the teacher, row 1 of the list is the finished evaluation, and clicking it opens its
        // class detail.
        Activity done = follow(openList("13800000001", 1), EvaDoneDetailActivity.class);
        assertEquals("小明", text(row(done, 0), R.id.tv_name));
        assertEquals("小红", text(row(done, 1), R.id.tv_name));
        row(done, 1).performClick();
        Activity scores = follow(done, EvaDoneViewStuScoreActivity.class);
        assertEquals("小红", text(scores, R.id.tv_name));
        assertEquals("能主动问好", text(row(scores, 0), R.id.tv_desc));
        // Ratings are compared as floats with zero delta: one star on the first subject and none
        // on the second.
        assertEquals(1f, stars(row(scores, 0)).getRating(), 0);
        assertEquals(0f, stars(row(scores, 1)).getRating(), 0);
    }

    @Test
    public void f3ParentOpensOwnChildsResult() {
        // For a parent, the same finished row skips the class detail and opens the own child's
        // scores directly.
        Activity scores = follow(openList("13800000002", 1), EvaDoneViewStuScoreActivity.class);
        assertEquals("小明", text(scores, R.id.tv_name));
        assertEquals("能坚持午睡", text(row(scores, 1), R.id.tv_desc));
        assertEquals(0f, stars(row(scores, 0)).getRating(), 0);
        assertEquals(1f, stars(row(scores, 1)).getRating(), 0);
    }
}
