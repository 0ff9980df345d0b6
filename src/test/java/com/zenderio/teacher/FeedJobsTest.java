/*
 * Drives the main tabs, the school feed, post details and publishing under Robolectric, with each
 * test walking one user journey. Tests sign in with Backend.login, build MainTabActivity through
 * tabs, then click views, take the Intent the current activity started with next, build the target
 * with open, and assert on views or on posts read back through MsgService. Answers to requests
 * arrive on later looper turns, so almost every check after an action goes through until, which
 * idles via Backend.idleUntil and then asserts. Picker and chooser screens are not driven through
 * their own UI; their results are fed back with receiveResult.
 */
package com.zenderio.teacher;

import static com.zenderio.teacher.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.data.SpKey;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.main.adapter.SchoolDynamicAdapter;
import com.zenderio.baby.ui.main.fragment.SchoolHomeFragment;
import com.zenderio.baby.ui.my.ReportActivity;
import com.zenderio.baby.ui.my.WebActivity;
import com.zenderio.baby.ui.publish.LocationNearActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.ui.publish.PubRangeActivity;
import com.zenderio.baby.ui.publish.SimplePlayer;
import com.zenderio.baby.ui.stu_growth.AlbumDetailActivity;
import com.zenderio.baby.ui.stu_invite.InviteFamilyActivity;
import com.zenderio.baby.ui.topic.DynamicCmtDetailActivity;
import com.zenderio.baby.ui.topic.MoreTopicListActivity;
import com.zenderio.baby.ui.topic.MyTopicDraftsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** Jobs B1-B6 (main tabs, school feed, grid, menus, growth tab) and C1-C6 (posts, publishing, topics). */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.freshApp();
    }

    // ------------------------------------------------------------------ helpers

    /** Signs in and opens the main tabs; waits for the school feed's first page. */
    private static MainTabActivity tabs(String phone) {
        // Waits for at least one post in the feed, so callers can index feed rows without racing
        // the first page load.
        Backend.login(phone);
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        until(() -> feed(tabs).getData().size() > 0);
        return tabs;
    }

    private static View home(MainTabActivity tabs) {
        // The school tab is found by fragment tag "0". The other tabs use tags 1 to 3 in the order
        // rb_school, rb_msg, rb_growth, rb_my, as b1 checks.
        return ((SchoolHomeFragment) tabs.getSupportFragmentManager().findFragmentByTag("0")).getView();
    }

    private static SchoolDynamicAdapter feed(MainTabActivity tabs) {
        // Casts directly, so a missing home view or a different adapter type throws here rather
        // than reading as an empty feed.
        return (SchoolDynamicAdapter) ((RecyclerView) home(tabs).findViewById(R.id.recycler_view)).getAdapter();
    }

    /** Idles until the condition holds; fails when it never does. */
    private static void until(java.util.function.BooleanSupplier condition) {
        Backend.idleUntil(condition);
        // Checking again after idleUntil returns makes a condition that never held fail at this
        // point, instead of at some later and less clear assertion.
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        // Runs the tasks due on the paused main looper, so work posted by a click takes effect
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing the text, or the row holding it. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static View dialog() {
        idle();
        // Idles first so a dialog posted by the last click is already showing. Each call looks up
        // the latest dialog again, so it follows a dialog that replaced the previous one.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Answers the picker the activity started, as PictureSelector would, with one local file. */
    private static File pickFile(Activity activity, String name) throws Exception {
        Intent picker = next(activity);
        // The activity must have started the PictureSelector screen; otherwise the answer below
        // would go to the wrong request.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());
        File file = new File(activity.getCacheDir(), name);
        // Four fixed bytes, which c5 compares byte for byte after upload.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // PictureSelector.putIntentResult packs the list in the extras format the library reads,
        // and it is delivered with RESULT_OK to the request the activity made.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        idle();
        return file;
    }

    /** Passes a chooser screen's answer back to the screen that asked. */
    private static void answer(Activity asker, Intent request, Activity chooser) {
        // Hands the chooser's result code and Intent to the asker for its original request. This
        // does not finish the chooser.
        shadowOf(asker).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    private static RspDynamic post(String id) {
        // Blocks on the service call, so a test can check stored state apart from what the screens
        // show.
        return Backend.await(MsgService.getInstance().getDynamicInfo(id)).getResult();
    }

    // ------------------------------------------------------------------ B. main screen

    @Test
    public void b1MainTabsShowInvitationBadgeAndRegisterPush() {
        MainTabActivity tabs = tabs("13800000001");
        // The badge appears only after the request answers, so the wait comes before its text is
        // read.
        until(() -> tabs.findViewById(R.id.tv_msg_num).getVisibility() == View.VISIBLE);
        assertEquals("1", text(tabs.getWindow().getDecorView(), R.id.tv_msg_num));
        // A non-empty registration id shows that push registration ran while the tabs started.
        assertFalse(UserCache.getInstance().getRegistrationId().isEmpty());
        int[] tabIds = {R.id.rb_school, R.id.rb_msg, R.id.rb_growth, R.id.rb_my};
        // Tabs are clicked from last to first so every click leaves the tab that was showing;
        // clicking tab 0 first would switch nothing. Fragment tag i belongs to button i.
        for (int i = tabIds.length - 1; i >= 0; i--) {
            tabs.findViewById(tabIds[i]).performClick();
            idle();
            assertTrue(tabs.getSupportFragmentManager().findFragmentByTag(String.valueOf(i)).isVisible());
        }
    }

    @Test
    public void b2ParentFeedPagesByTwentyFiltersSchoolPostsAndShowsUnreadDot() {
        Backend.login("13800000001");
        // Twenty class posts from the teacher fill the parent's first page. The seeded posts then
        // bring the total to 22, which only the second page reveals.
        for (int i = 0; i < 20; i++) {
            Backend.await(MsgService.getInstance().addDynamic("0", "班级日常" + i, "", "0", "2024-03-05", null, "", ""));
        }
        MainTabActivity tabs = tabs("13800000002");
        View home = home(tabs);
        until(() -> home.findViewById(R.id.view_msg_num).getVisibility() == View.VISIBLE);
        assertEquals(20, feed(tabs).getData().size());

        RecyclerView rv = home.findViewById(R.id.recycler_view);   // pull up at the end: page 2
        // Scrolls to the last adapter position so the pull-up at the list end starts loading more.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle();
        // A synthetic down, move, up drag at x 100 with y at 400, 300 and 200, one millisecond
        // apart: a 200 pixel upward pull on the refresh layout.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            home.findViewById(R.id.smart_refresh_layout).dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 100, 400 - 100 * i, 0));
        }
        until(() -> feed(tabs).getData().size() == 22);

        assertEquals(0, ((View) row(rv, 1).findViewById(R.id.iv_video).getParent()).getHeight()); // no video, no box
        // The toggle sits in the head view at position 0, which is also why feed rows start at
        // position 1.
        View toggle = row(rv, 0).findViewById(R.id.tv_cb_dynamic);     // school posts only
        toggle.performClick();
        until(() -> feed(tabs).getData().size() == 1);
        assertEquals("50001", feed(tabs).getData().get(0).dynamicInfo.getDynamicInfoId());
        idle();
        // Turning the filter off and forcing autoRefresh reloads only the first page, so the count
        // drops from 22 back to 20.
        toggle.performClick();
        ((SmartRefreshLayout) home.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        until(() -> feed(tabs).getData().size() == 20);
        assertEquals(21, rv.getAdapter().getItemCount());           // head view + one page
    }

    @Test
    public void b3PrincipalSwitchesClassAndTheFeedFollows() {
        MainTabActivity tabs = tabs("13800000003");
        TextView title = home(tabs).findViewById(R.id.tv_left_title);
        // The principal's first class has two posts. The title fills in only after the class info
        // loads, so both conditions are awaited.
        until(() -> feed(tabs).getData().size() == 2 && title.length() > 0);
        assertEquals("阳光幼儿园 大一班", title.getText().toString());

        title.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);
        // Keeps the current user object so the wait below can tell when the class switch has
        // replaced it with a reloaded one.
        Object user = UserCache.getInstance().getUserInfo();
        tap(dialog(), "阳光幼儿园 中二班");
        until(() -> UserCache.getInstance().getUserInfo() != user && feed(tabs).getData().size() == 1);
        assertEquals("50001", feed(tabs).getData().get(0).dynamicInfo.getDynamicInfoId());
        // The chosen class becomes the cached class, and the feed shows only its post.
        assertEquals("30002", UserCache.getInstance().getTeaBJInfo().getClassId());
        assertEquals("阳光幼儿园 中二班", title.getText().toString());   // still, after the user info reload
    }

    /**
     * Clicks each grid entry in order and compares the started activity by simple class name; a
     * null name means that entry starts nothing. Each started screen is also built through setup()
     * with its Intent, so its creation runs with those extras. The banner's first page must open
     * the ad page in WebActivity, and view_right must open the topic list.
     */
    private static void gridOpensEveryScreen(String phone, String[] screens) throws Exception {
        MainTabActivity tabs = tabs(phone);
        View home = home(tabs);
        RecyclerView grid = home.findViewById(R.id.rv_func);
        // The child count must equal the expected list, so an added or missing entry fails here.
        until(() -> grid.getChildCount() == screens.length);
        for (int i = 0; i < screens.length; i++) {
            grid.getChildAt(i).performClick();
            idle();
            Intent started = next(tabs);
            // Compares two booleans: an Intent where none was expected, or none where one was,
            // both fail.
            assertEquals(screens[i] == null, started == null);
            if (started != null) {
                assertTrue(started.getComponent().getClassName().endsWith("." + screens[i]));
                Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
            }
        }
        com.youth.banner.Banner banner = home.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0; the first page is that
        // list's first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent ad = next(tabs);
        assertEquals(WebActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(ad.getStringExtra("url").endsWith("files/ad.html"));
        home.findViewById(R.id.view_right).performClick();
        idle();
        assertEquals(MoreTopicListActivity.class.getName(), next(tabs).getComponent().getClassName());
    }

    @Test
    public void b4EveryAppCodeOfTheGridOpensItsScreen() throws Exception {
        gridOpensEveryScreen("13800000001", new String[]{"TeaEvaluateEnterActivity", "StuGrowPlansActivity",
                "TeaBanJiTaskListActivity", "BanjiManageActivity", "SchoolDataActivity", "KebiaoListActivity", "FoodListActivity",
                "TeaKaoqinActivity", null, "PubNotifysActivity", "TeaApprovalEnterActivity", "TeaSurvyListActivity"});
        // Keeps the teacher's serialized user info and restores only that preference after a fresh
        // start, checking that the cache rebuilds the teacher-in-class state from preferences
        // alone.
        String teacher = SPUtils.getInstance().getString(SpKey.USER_INFO);   // the next start: the user only in the preferences
        Backend.freshApp();
        SPUtils.getInstance().put(SpKey.USER_INFO, teacher);
        assertTrue(UserCache.getInstance().isTeaInClass());
        // A second fresh start clears that state before the parent's grid, which has nine entries,
        // one of them starting nothing.
        Backend.freshApp();
        gridOpensEveryScreen("13800000002", new String[]{"TeaEvaluateEnterActivity", "StuGrowPlansActivity",
                "StuTaskListActivity", "KebiaoListActivity", "FoodListActivity", "LeaveListActivity", "MyKaoqinActivity",
                "HealthDayEditActivity", null});
    }

    @Test
    public void b5MoreMenuOpensInvitesAddBabyAndPublish() {
        MainTabActivity tabs = tabs("13800000002");
        View more = home(tabs).findViewById(R.id.iv_more);
        more.performClick();
        tap(dialog(), "邀请亲友关注宝宝");
        Activity invite = open(InviteFamilyActivity.class, next(tabs));
        assertNotNull(find(root(invite), "小明"));
        assertNotNull(find(root(invite), "贝依号：40001"));
        more.performClick();
        tap(dialog(), "添加宝宝");
        // Adding a baby starts a screen with no extras at all.
        assertNull(next(tabs).getExtras());
        more.performClick();
        tap(dialog(), "发布动态");
        assertEquals(PubDynamicActivity.class.getName(), next(tabs).getComponent().getClassName());

        // The app is reset before the second user signs in. The teacher's menu offers class
        // invites, and the started Intent carries the class id.
        Backend.freshApp();
        MainTabActivity teacher = tabs("13800000001");
        home(teacher).findViewById(R.id.iv_more).performClick();
        tap(dialog(), "邀请学生加入班级");
        assertEquals("30001", next(teacher).getStringExtra("classId"));
    }

    @Test
    public void b6GrowthTabAddsTodaysPhotosAndRowsOpenTheirAlbum() throws Exception {
        MainTabActivity tabs = tabs("13800000001");
        tabs.findViewById(R.id.rb_growth).performClick();
        idle();
        View tab = tabs.getSupportFragmentManager().findFragmentByTag("2").getView();
        // The timeline is the tab view's first child.
        RecyclerView timeline = (RecyclerView) ((ViewGroup) tab).getChildAt(0);
        until(() -> timeline.getAdapter().getItemCount() == 2);   // today's add row + 2024-02-14
        View day = row(timeline, 1);
        assertEquals("14", text(day, R.id.tv_day));
        assertEquals("2024-02", text(day, R.id.tv_month));
        day.performClick();
        Activity album = open(AlbumDetailActivity.class, next(tabs));
        RecyclerView pics = album.findViewById(R.id.rv_gallery);
        // The album loads its pictures later, so the adapter may not be set yet at the first
        // check.
        until(() -> pics.getAdapter() != null && pics.getAdapter().getItemCount() == 1);

        // The add row at position 0 starts the picker. After the answer, a row for today appears
        // at position 1 and pushes the older day down, giving three items.
        row(timeline, 0).findViewById(R.id.iv_add).performClick();
        pickFile(tabs, "today.png");
        until(() -> timeline.getAdapter().getItemCount() == 3);
        View today = row(timeline, 1);
        // Today's new row and the add row show the same day number.
        assertEquals(text(row(timeline, 0), R.id.tv_day), text(today, R.id.tv_day));
        assertEquals(1, ((RecyclerView) today.findViewById(R.id.rv_gallery)).getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ C. posts

    @Test
    public void c1LikeFromFeedReportAndDeleteOwnPost() {
        MainTabActivity tabs = tabs("13800000001");
        RecyclerView rv = home(tabs).findViewById(R.id.recycler_view);
        View school = row(rv, 2);                                     // the principal's post 50001
        assertEquals("0", text(school, R.id.tv_praise));
        school.findViewById(R.id.tv_praise).performClick();
        // The row is looked up again on every check because the adapter may rebind the view after
        // the like.
        until(() -> "1".equals(text(row(rv, 2), R.id.tv_praise)));
        assertTrue(row(rv, 2).findViewById(R.id.tv_praise).isSelected());
        // The service agrees that the post is liked; isLike is the string "1".
        assertEquals("1", post("50001").isLike);

        row(rv, 2).findViewById(R.id.iv_more).performClick();
        // Another user's post offers no delete entry in its menu, only the report entry.
        assertNull(find(dialog(), "删除动态"));
        tap(dialog(), "举报");
        Intent report = next(tabs);
        assertEquals("dynamic", report.getStringExtra("contentType"));
        Activity reporting = open(ReportActivity.class, report);
        until(() -> find(root(reporting), "广告骚扰") != null);   // the reasons of dict complaint_type
        assertNotNull(find(root(reporting), "低俗色情"));
        tap(root(reporting), "广告骚扰");
        // Only the tapped reason shows its check mark, and the other reason's iv_check stays
        // hidden, so a single reason is chosen.
        assertTrue(((View) find(root(reporting), "广告骚扰").getParent()).findViewById(R.id.iv_check).isShown());
        assertFalse(((View) find(root(reporting), "低俗色情").getParent()).findViewById(R.id.iv_check).isShown());
        tap(root(reporting), "提交");
        until(reporting::isFinishing);

        row(rv, 1).performClick();                                   // own post 50002, from its detail
        Activity detail = open(DynamicCmtDetailActivity.class, next(tabs));
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // The more button on the own post shows only once the detail has loaded.
        until(() -> row(list, 0).findViewById(R.id.iv_more).getVisibility() == View.VISIBLE);
        row(list, 0).findViewById(R.id.iv_more).performClick();
        tap(dialog(), "删除动态");
        tap(dialog(), "确定");
        until(detail::isFinishing);
        assertEquals(1, feed(tabs).getData().size());                 // event 650 dropped the row
        // The deleted post now answers with code 404.
        assertEquals(404, Backend.await(MsgService.getInstance().getDynamicInfo("50002")).getCode());
    }

    /** The parent's view of the class post 50002, which 小明妈妈 and 李园长 liked and 小明妈妈 commented on. */
    private static Activity detailOf50002() {
        MainTabActivity tabs = tabs("13800000002");
        row((RecyclerView) home(tabs).findViewById(R.id.recycler_view), 1).performClick();
        Activity detail = open(DynamicCmtDetailActivity.class, next(tabs));
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() == 2);
        until(() -> {
            RecyclerView.Adapter<?> likers = ((RecyclerView) row(list, 0).findViewById(R.id.rv_praise)).getAdapter();
            return likers != null && likers.getItemCount() == 2;
        });
        return detail;
    }

    @Test
    public void c2DetailLikersLikeCommentReplyAndDeleteOwnComment() {
        Activity detail = detailOf50002();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        View head = row(list, 0);
        View like = detail.findViewById(R.id.iv_praise);
        assertEquals(View.GONE, head.findViewById(R.id.iv_video).getVisibility());
        // The parent already liked the post, so the like button starts out selected.
        assertTrue(like.isSelected());
        assertEquals("2个人赞过", text(head, R.id.tv_praise_num));
        // Unliking lowers the count text and the liker list by one; liking again restores both.
        like.performClick();
        until(() -> !like.isSelected());
        assertEquals("1个人赞过", text(head, R.id.tv_praise_num));
        assertEquals(1, ((RecyclerView) head.findViewById(R.id.rv_praise)).getAdapter().getItemCount());
        like.performClick();
        until(like::isSelected);
        assertEquals("2个人赞过", text(head, R.id.tv_praise_num));

        EditText input = detail.findViewById(R.id.et_input);
        input.setText("种子发芽了吗？");
        // The send action from the keyboard posts the comment, and the new comment is added as the
        // last row.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        until(() -> list.getAdapter().getItemCount() == 3);
        View mine = row(list, 2);
        assertEquals("小明妈妈", text(mine, R.id.tv_name));
        // A long press on the own comment asks before deleting. After confirming, the row is gone
        // and the service count is back to one.
        mine.performLongClick();
        tap(dialog(), "是");
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", post("50002").dynamicInfo.getCommentNum());

        View comment = row(list, 1);
        assertEquals("1条回复", text(comment, R.id.tv_reply));
        // The reply popup first loads the one existing reply. Sending adds a second row there and
        // updates the reply count shown in the detail list.
        comment.findViewById(R.id.tv_reply).performClick();
        View popup = dialog();
        RecyclerView replies = popup.findViewById(R.id.recycler_view);
        until(() -> replies.getAdapter().getItemCount() == 1);
        ((EditText) popup.findViewById(R.id.et_input)).setText("谢谢老师");
        popup.findViewById(R.id.tv_send).performClick();
        until(() -> replies.getAdapter().getItemCount() == 2);
        until(() -> "2条回复".equals(text(row(list, 1), R.id.tv_reply)));
        // The comment is deleted through the service rather than the screen, so only a refresh of
        // the detail can drop it.
        Backend.await(MsgService.getInstance().delDynamicCmt("51001"));  // deleted on another phone
        assertEquals(1, refresh(root(detail), 1));                       // the post's head, no comment left over
    }

    @Test
    public void c3ParentPutsPicturesIntoAndOutOfTheGrowthBook() {
        Activity detail = detailOf50002();
        RecyclerView gallery = row((RecyclerView) detail.findViewById(R.id.recycler_view), 0).findViewById(R.id.rv_gallery);
        // The first picture is already in the growth book and the second is not.
        assertEquals("已放入成长册", text(row(gallery, 0), R.id.tv_to_add_grow_data));
        assertEquals("去放入成长册", text(row(gallery, 1), R.id.tv_to_add_grow_data));
        row(gallery, 1).findViewById(R.id.tv_to_add_grow_data).performClick();
        // The label flips right away; the wait then checks that the service stores both pictures
        // as a comma-separated list.
        assertEquals("已放入成长册", text(row(gallery, 1), R.id.tv_to_add_grow_data));
        until(() -> post("50002").getGrowthDataSet().imgUrlOption.split(",").length == 2);

        // Removing both pictures leaves no growth data set at all, so the service returns null for
        // it.
        row(gallery, 0).findViewById(R.id.tv_to_add_grow_data).performClick();
        row(gallery, 1).findViewById(R.id.tv_to_add_grow_data).performClick();
        until(() -> post("50002").getGrowthDataSet() == null);
        assertEquals("去放入成长册", text(row(gallery, 0), R.id.tv_to_add_grow_data));
    }

    @Test
    public void c4VideoPostPlaysAndPicturesOpenFullScreen() throws Exception {
        MainTabActivity tabs = tabs("13800000002");
        // Built while the tabs stay alive, so the feed can react to the published post.
        Activity pub = Robolectric.buildActivity(PubDynamicActivity.class).setup().get();
        pub.findViewById(R.id.iv_video).performClick();
        idle();
        String path = new File(pub.getCacheDir(), "walk.mp4").getAbsolutePath();
        // Width 640, height 480, rotation 0 and duration 3000 ms, registered for the path pickFile
        // will write, so the video's metadata can be read under Robolectric.
        String[][] meta = {{"640", "480", "0", "3000"}};
        int[] keys = {MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, MediaMetadataRetriever.METADATA_KEY_DURATION};
        for (int i = 0; i < keys.length; i++) ShadowMediaMetadataRetriever.addMetadata(path, keys[i], meta[0][i]);
        pickFile(pub, "walk.mp4");
        pub.findViewById(R.id.tv_right_text).performClick();
        until(pub::isFinishing);
        until(() -> feed(tabs).getData().size() == 3);           // event 651 reloaded the feed
        String video = feed(tabs).getData().get(0).dynamicInfo.getVideoUrl();
        assertTrue(video.endsWith(".mp4"));

        RecyclerView rv = home(tabs).findViewById(R.id.recycler_view);
        // Row 1 is the new video post, right below the head view.
        row(rv, 1).findViewById(R.id.iv_video).performClick();
        Activity player = open(SimplePlayer.class, next(tabs));
        // The VideoView is the first child of the content root's first child.
        VideoView view = (VideoView) ((ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(video, shadowOf(view).getVideoURIString());
        assertTrue(view.isPlaying());

        RecyclerView pictures = row(rv, 2).findViewById(R.id.rv_gallery);
        // Tapping a picture of the next post opens a full-screen viewer as a dialog.
        row(pictures, 0).findViewById(R.id.iv_image).performClick();
        idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());

        Backend.login("13800000001");                                    // a video post without a cover picture
        Backend.await(MsgService.getInstance().addDynamic("0", "小手工", null, "0", "", null, "hands.mp4", ""));
        Backend.login("13800000002");
        // After the refresh, the video post without a cover is at row 1 and still shows its play
        // icon, both in the feed and in its detail head.
        refresh(home(tabs), 5);
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.iv_play).getVisibility());
        row(rv, 1).performClick();
        RecyclerView detail = open(DynamicCmtDetailActivity.class, next(tabs)).findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, row(detail, 0).findViewById(R.id.iv_play).getVisibility());
    }

    @Test
    public void c5TeacherPublishesPictureWithRangeLocationAndDate() throws Exception {
        MainTabActivity tabs = tabs("13800000001");
        tabs.findViewById(R.id.iv_pub_dynamic).performClick();
        assertNotNull(find(dialog(), "写话题"));
        tap(dialog(), "发布动态");
        Intent start = next(tabs);
        // The publish entry from the plus menu starts the screen without extras.
        assertNull(start.getExtras());
        Activity pub = open(PubDynamicActivity.class, start);
        ((EditText) pub.findViewById(R.id.et_content)).setText("春游的照片");
        ((RecyclerView) pub.findViewById(R.id.rv_pic)).getChildAt(0).performClick();
        pickFile(pub, "spring.png");
        Thread.sleep(900);   // the picker ignores a second tap within 800 ms of the clock
        ((RecyclerView) pub.findViewById(R.id.rv_pic)).getChildAt(1).performClick();   // the add tile again: a second picture
        pickFile(pub, "park.png");
        // Two pictures plus the add tile make three items.
        assertEquals(3, ((RecyclerView) pub.findViewById(R.id.rv_pic)).getAdapter().getItemCount());

        pub.findViewById(R.id.st_auth).performClick();
        Intent ask = next(pub);
        // Range and location are chooser screens. Each is built with the request Intent, a choice
        // is tapped, and its result is handed back with answer.
        Activity range = open(PubRangeActivity.class, ask);
        until(() -> find(root(range), "仅本班可见") != null);
        tap(root(range), "仅本班可见");
        answer(pub, ask, range);
        assertEquals("仅本班可见", ((SuperTextView) pub.findViewById(R.id.st_auth)).getRightString());
        pub.findViewById(R.id.st_location).performClick();
        ask = next(pub);
        Activity place = open(LocationNearActivity.class, ask);
        tap(root(place), "阳光幼儿园");
        answer(pub, ask, place);
        pub.findViewById(R.id.st_date).performClick();
        View picker = dialog();
        // The year wheel is reached by position inside the dialog content. Its item index is the
        // year minus 1900, so the wheel counts years up from 1900.
        WheelView year = (WheelView) ((ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        year.setCurrentItem(2024 - 1900);
        tap(picker, "确定");
        assertTrue(((SuperTextView) pub.findViewById(R.id.st_date)).getRightString().startsWith("2024-"));

        pub.findViewById(R.id.tv_right_text).performClick();
        until(pub::isFinishing);
        until(() -> feed(tabs).getData().size() == 3);
        RspDynamic mine = feed(tabs).getData().get(0);
        assertEquals("春游的照片", mine.dynamicInfo.getCentent());
        assertEquals("阳光幼儿园", mine.dynamicInfo.getLocation());
        // The two uploaded pictures come back as one comma-separated string.
        String[] urls = mine.dynamicInfo.getImgUrl().split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {   // put to the stand-in's OSS, served from there
            assertTrue(url.contains("files/Publish/10001/"));
            // Each URL is fetched and must return the four bytes pickFile wrote.
            assertArrayEquals(new byte[]{1, 2, 3, 4}, new java.net.URL(url).openStream().readAllBytes());
        }
        Backend.login("13800000002");   // 仅本班可见: not in another class's feed
        assertTrue(Backend.await(MsgService.getInstance().getDynamicList(new String[]{"1"}, "20001", "30002", 1)).getResult()
                .stream().noneMatch(d -> "春游的照片".equals(d.dynamicInfo.getCentent())));
    }

    @Test
    public void c6TeacherWritesTopicDraftPublishesItAndSeesMoreTopics() {
        MainTabActivity tabs = tabs("13800000001");
        // Opens post 50003's detail directly with its bundle rather than from the feed. The left
        // text button, which starts topic writing, shows once the post has loaded.
        Intent open = new Intent(tabs, DynamicCmtDetailActivity.class).putExtras(DynamicCmtDetailActivity.getBundle("50003"));
        Activity topic = open(DynamicCmtDetailActivity.class, open);
        until(() -> topic.findViewById(R.id.tv_left_text).getVisibility() == View.VISIBLE);
        topic.findViewById(R.id.tv_left_text).performClick();
        Intent write = next(topic);
        // The write request carries pageType 4, and the publish screen then offers a title field.
        assertEquals(4, write.getIntExtra("pageType", 0));
        Activity pub = open(PubDynamicActivity.class, write);
        ((EditText) pub.findViewById(R.id.et_title)).setText("春天的话题");
        ((EditText) pub.findViewById(R.id.et_content)).setText("大家来聊聊春天");
        pub.findViewById(R.id.iv_right_icon).performClick();
        // Saving as a draft closes the publish screen without publishing.
        tap(dialog(), "存草稿");
        until(pub::isFinishing);

        topic.findViewById(R.id.iv_right_icon).performClick();
        tap(dialog(), "草稿箱");
        Activity drafts = open(MyTopicDraftsActivity.class, next(topic));
        RecyclerView list = drafts.findViewById(R.id.recycler_view);
        // The drafts list holds the new draft plus one more. Publishing the new draft leaves one.
        until(() -> list.getAdapter().getItemCount() == 2);
        View draft = row(list, 0);
        assertEquals("春天的话题", text(draft, R.id.tv_title));
        draft.performClick();
        tap(dialog(), "发布");
        until(() -> list.getAdapter().getItemCount() == 1);

        topic.findViewById(R.id.iv_right_icon).performClick();
        tap(dialog(), "更多热门话题");
        Activity more = open(MoreTopicListActivity.class, next(topic));
        RecyclerView topics = more.findViewById(R.id.recycler_view);
        until(() -> topics.getAdapter().getItemCount() == 2);
        // The topic published from the drafts heads the more-topics list.
        assertEquals("春天的话题", text(row(topics, 0), R.id.tv_title));
    }
}
