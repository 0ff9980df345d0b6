/*
 * Checks class membership in two ways: a teacher removing children from the class roster, and a
 * parent joining a class by scanning the QR code the teacher's invite screen draws, then binding
 * attendance with a second scan. The QR code travels as raw pixels: inviteCode reads the bitmap
 * off the teacher's screen, pixels flattens it to an ARGB array, and the parent's scanner decodes
 * that array through onFrame, with no camera involved. Teacher and parent share one app process,
 * so changing role means calling login again, which replaces the cached token and user. setUp
 * resets the server and local state before each test.
 */
package com.zenderio.teacher;

import static com.zenderio.teacher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.RouteMap;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.barscan.SimpleScannerActivity;
import com.zenderio.baby.ui.kaoqin.MyKaoqinActivity;
import com.zenderio.baby.ui.main.fragment.MyFragment;
import com.zenderio.baby.ui.tea_banji.AcceptBanjiInviteActivity;
import com.zenderio.baby.ui.tea_banji.BJStuListActivity;
import com.zenderio.baby.ui.tea_banji.BanjiManageActivity;
import com.zenderio.baby.ui.tea_banji.InviteStudentActivity;
import com.zenderio.baby.util.BarcodeUtils;
import com.zenderio.teacher.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs E1-E3: class management and student list, invite by QR code, scan and accept. */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {

    @Before
    public void setUp() {
        // Resets the seed so both roster children exist again, whatever an earlier test removed.
        Backend.start();
        Backend.freshApp();
    }

    @Test
    public void e1ClassManagementListsStudentsAndRemovesOne() {
        Backend.login("13800000001");
        Activity manage = Robolectric.buildActivity(BanjiManageActivity.class).setup().get();
        manage.findViewById(R.id.tv_right_text).performClick();
        Activity list = follow(manage, BJStuListActivity.class);
        // Waits for two roster rows and takes index 1, the second child in the seeded order.
        View second = row(list(root(list), 2), 1);
        assertEquals("小红", text(second, R.id.tv_name));

        // A long press raises the removal dialog; idling the looper first lets it show before its
        // confirm button is looked up.
        second.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The row goes only after the server answers, so the wait is on the adapter count.
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("小明", text(row(list, 0), R.id.tv_name));
        row(list, 0).performLongClick();                                 // the last one too: no row left over
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Backend.idleUntil(() -> rv.getAdapter().getItemCount() == 0);
        // With the adapter empty, no stale row view may remain after layout.
        assertEquals(0, rv.getChildCount());
        // Baby 40002's class id must come back empty from the server, proving removal reached the
        // backend and not only the list.
        assertEquals("", Backend.await(UserService.getInstance().getBabayDetail("40002")).getResult().getClassId());
    }

    /** E2's screen as the home menu opens it for the teacher; returns its QR code. */
    private static Bitmap inviteCode() {
        // The class id is read from UserCache after this login, so the screen shows the teacher's
        // own class.
        Backend.login("13800000001");
        Activity invite = Robolectric.buildActivity(InviteStudentActivity.class, new android.content.Intent()
                .putExtras(InviteStudentActivity.createBundle(UserCache.getInstance().getTeaBJInfo().getClassId()))).setup().get();
        // Waits until the class name is filled from the server; the QR image is read only after
        // that.
        Backend.idleUntil(() -> !text(invite, R.id.tv_banji).isEmpty());
        assertEquals("大一班", text(invite, R.id.tv_banji));
        assertEquals("阳光幼儿园", text(invite, R.id.tv_school));
        // Reads the bitmap straight from the image view; the cast expects the screen to have set a
        // BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.iv_barcode)).getDrawable()).getBitmap();
    }

    private static int[] pixels(Bitmap code) {
        // Sized width times height, so a 300 by 300 code gives 90000 ints; the stride equals the
        // width because rows are packed with no padding.
        int[] argb = new int[code.getWidth() * code.getHeight()];
        code.getPixels(argb, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        return argb;
    }

    @Test
    public void e3ParentScansInviteFromMyTabAndAsksToJoin() {
        // The invite is taken while the teacher is logged in; the tab call below then runs as
        // parent 13800000004.
        int[] invite = pixels(inviteCode());
        FragmentActivity main = MessageJobsTest.tab("13800000004", new MyFragment());
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "绑定考勤", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        SimpleScannerActivity scanner = follow(main, SimpleScannerActivity.class);
        // Feeds the teacher's pixels as a 300 by 300 frame; the size given is meant to match the
        // bitmap the array came from.
        scanner.onFrame(invite, 300, 300);
        // A recognised invite finishes the scanner at once and starts the accept screen.
        assertTrue(scanner.isFinishing());
        Activity accept = follow(scanner, AcceptBanjiInviteActivity.class);
        Backend.idleUntil(() -> !text(accept, R.id.tv_tea_invite).isEmpty());
        assertEquals("王老师邀请你加入大一班", text(accept, R.id.tv_tea_invite));
        assertEquals("小红", ((SuperTextView) accept.findViewById(R.id.st_name)).getRightString());
        accept.findViewById(R.id.tv_right_text).performClick();
        Backend.idleUntil(accept::isFinishing);

        found.get(0).performClick();   // any other code binds the selected baby's (小红's) attendance
        SimpleScannerActivity point = follow(main, SimpleScannerActivity.class);
        // onFrame returns the decoded text, so this checks decoding of a code built here for
        // gate-1, separately from the binding the toast confirms.
        assertEquals("gate-1", point.onFrame(pixels(BarcodeUtils.createQRCode("gate-1", 200, 200, null)), 200, 200));
        Backend.idleUntil(point::isFinishing);
        assertEquals("考勤绑定成功", ShadowToast.getTextOfLatestToast());
        Activity kq = Robolectric.buildActivity(MyKaoqinActivity.class).setup().get();
        // Polls the attendance screen until exactly two views show 已打卡, clearing the list first
        // each pass because findViewsWithText appends.
        Backend.idleUntil(() -> {
            found.clear();
            kq.getWindow().getDecorView().findViewsWithText(found, "已打卡", View.FIND_VIEWS_WITH_TEXT);
            return found.size() == 2;
        });
        assertEquals(2, found.size());   // this morning's and the new one
        // Signs back in as the teacher to count invites with status 0 on the server.
        Backend.login("13800000001");
        assertEquals("2", Backend.await(TeaService.getInstance().getInvitaCount("0")).getResult());   // 60001 and this one
    }
}
