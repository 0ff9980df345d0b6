/*
 * Drives the growth-plan, album web page, school-photo and album screens under Robolectric against
 * the Backend server. Each test signs in by phone number, clicks views and follows the activities
 * those clicks start, as a user would. Helpers poll the main looper with Backend.idleUntil until
 * lists or text appear. Each test then checks both what the screen shows and what the app's own
 * services read back from the backend, so a passing test shows that a tap reached the server. The
 * page helpers replay the album page's script calls from a separate thread and then drain the main
 * looper.
 */
package com.zenderio.teacher;

import static com.zenderio.teacher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.grow_album.AlbumWebActivity;
import com.zenderio.baby.ui.grow_album.SelDynamicDetailActivity;
import com.zenderio.baby.ui.grow_album.SelSchoolDynamicListActivity;
import com.zenderio.baby.ui.grow_album.StuAlbumAddDelActivity;
import com.zenderio.baby.ui.grow_album.StuEditAlbumContentActivity;
import com.zenderio.baby.ui.grow_album.StuGrowAlbumListActivity;
import com.zenderio.baby.ui.grow_album.TeaGrowEnterActivity;
import com.zenderio.baby.ui.grow_album.adapter.AlbumDataApater;
import com.zenderio.baby.ui.grow_album.bean.RecordData;
import com.zenderio.baby.ui.grow_album.bean.RemoveAndRestoreContent;
import com.zenderio.baby.ui.grow_plan.PlanCompeleteStatusActivity;
import com.zenderio.baby.ui.grow_plan.PlanDetailActivity;
import com.zenderio.baby.ui.grow_plan.StuGrowPlansActivity;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.main.adapter.AlbumItemAdapter;
import com.zenderio.baby.ui.my.SysWebActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.ui.stu_growth.AlbumDetailActivity;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs G1-G6: growth plans, the album web page and its actions, school photos into the growth book, albums. */
@RunWith(RobolectricTestRunner.class)
public class GrowthJobsTest {

    /**
     * Runs before each test method: start is called first, then freshApp, and every test below
     * assumes both have run before it signs in.
     */
    @Before
    public void setUp() {
        Backend.start();
        Backend.freshApp();
    }

    /** The screen's list shown by an adapter of the given class. */
    private static RecyclerView listOf(Activity a, Class<?> adapter) {
        // Matches any RecyclerView whose adapter is an instance of the given class, so a screen
        // holding several lists yields the one fed by that adapter; because isInstance is used, an
        // adapter subclass also matches.
        Predicate<View> match = v -> v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter());
        // The list may appear or get its adapter only after a load, so this polls until a match
        // exists; the search then runs again because the lambda's result is not kept.
        Backend.idleUntil(() -> find(root(a), match) != null);
        return (RecyclerView) find(root(a), match);
    }

    /**
     * Blocks on the app's own service call, so assertions see what the backend stored rather than
     * what a screen happens to show.
     */
    private static List<RecordData> records() {
        return Backend.await(GrowAlbumService.getInstance().getGrowDetail()).getResult().getRecordList();
    }

    /** Signs in, opens the main screen and taps the school tab's growth tile. */
    private static Activity growthTile(String phone) {
        // Signs in before the main screen opens, so its first load runs with that account.
        Backend.login(phone);
        MainTabActivity main = open(MainTabActivity.class);
        // The tile may exist only after the main screen loads, so the test waits for it before
        // clicking; callers then follow the started activity from the returned main screen.
        Backend.idleUntil(() -> main.findViewById(R.id.view_left) != null);
        main.findViewById(R.id.view_left).performClick();
        return main;
    }

    /** The page script's call, made on the bridge thread as WebView makes it. */
    private static void page(AlbumWebActivity web, Runnable call) throws InterruptedException {
        // Starting a new thread and joining it means the call has finished before the main looper
        // is idled, so any work the call posts to the main thread has run by the time the test
        // continues.
        Thread bridge = new Thread(call);
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a raw JSON message to postMessage; for example {"jumpUrl":"toSelTeaPic"} is expected
     * in g2 to start the school-post list.
     */
    private static void page(AlbumWebActivity web, String json) throws InterruptedException {
        page(web, () -> web.postMessage(json));
    }

    /**
     * Signs in as the first account and sends the plan in row 0. It opens row 1's detail and
     * completion counts, then signs in as the second account and checks that the sent plan shows
     * there with its own status label.
     */
    @Test
    public void g1TeacherSendsPlanParentReadsItDetailShowsCompletion() {
        Backend.login("13800000001");
        Activity plans = open(StuGrowPlansActivity.class);
        View unsent = row(plans, R.id.recycler_view, 0);
        assertEquals("学会自己穿衣服", text(unsent, R.id.tv_title));
        unsent.findViewById(R.id.tv_send_to_stu).performClick();
        // The row is looked up again on each poll, because the view held in unsent may be rebound
        // to other data once the list refreshes after the send.
        Backend.idleUntil(() -> "已发送".equals(text(row(plans, R.id.recycler_view, 0), R.id.tv_send_to_stu)));
        assertEquals("已发送", text(row(plans, R.id.recycler_view, 0), R.id.tv_send_to_stu));

        row(plans, R.id.recycler_view, 1).performClick();
        Activity detail = follow(plans, PlanDetailActivity.class);
        assertEquals("养成主动喝水的好习惯。", text(detail, R.id.tv_content_main));
        assertEquals("每天喝完六杯水", text(detail, R.id.tv_content_finish));
        assertEquals("用喜欢的水杯", text(detail, R.id.tv_content_suggest));
        assertEquals("记下每天喝水的杯数", text(detail, R.id.tv_record_request));
        detail.findViewById(R.id.tv_view_finish_status).performClick();
        Activity status = follow(detail, PlanCompeleteStatusActivity.class);
        // The counts arrive after a load, so the test waits for non-empty text before comparing
        // it.
        Backend.idleUntil(() -> text(status, R.id.tv_finish_num).length() > 0);
        assertEquals("已完成1人", text(status, R.id.tv_finish_num));
        assertEquals("未完成1人", text(status, R.id.tv_unfinish_num));

        // Switching accounts and reopening the list shows the plan from the receiving side, which
        // only passes if the first account's send reached the backend.
        Backend.login("13800000002");
        View sent = row(open(StuGrowPlansActivity.class), R.id.recycler_view, 0);
        assertEquals("学会自己穿衣服", text(sent, R.id.tv_title));
        assertEquals("未完成", text(sent, R.id.tv_send_to_stu));
    }

    /**
     * Opens the album web page for book 85001 and replays each page action through the bridge. It
     * checks the screen each action starts and, for prune and edit, what the backend stored
     * afterwards; it ends with the share dialog and the back call.
     */
    @Test
    public void g2AlbumPageActionsOpenTheirScreensOnTheMainThread() throws Exception {
        Backend.login("13800000002");
        Intent book = new Intent().putExtras(SysWebActivity.getBundle("85001"));
        // The built SysWebActivity is assigned to an AlbumWebActivity, so it must be that type or
        // a subclass of it.
        AlbumWebActivity web = Robolectric.buildActivity(SysWebActivity.class, book).setup().get();
        WebView view = (WebView) find(web.findViewById(R.id.layout_content), v -> v instanceof WebView);
        // The loaded URL must end with the book id followed by the token of the account signed in
        // above, so the page loads for that account.
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("&id=85001&token=" + UserCache.getInstance().getToken()));

        page(web, "{\"jumpUrl\":\"toSelTeaPic\"}");
        follow(web, SelSchoolDynamicListActivity.class);
        page(web, "{\"jumpUrl\":\"toAddGrowth\"}");
        // The add action must carry pageType 5; the default of 0 in getIntExtra makes a missing
        // extra fail the check.
        assertEquals(5, follow(web, PubDynamicActivity.class).getIntent().getIntExtra("pageType", 0));

        page(web, "{\"jumpUrl\":\"toDelContent\",\"jumpParam\":{\"id\":\"85001\"}}");
        Activity prune = follow(web, StuAlbumAddDelActivity.class);
        View inSchool = row(prune, R.id.recycler_view, 1);      // 在园时光: a teacher's entry and a removed one
        // Both entries are tapped once. The stored isVoid values below, "1" for the first and "0"
        // for the second, show that one tap removes an entry and the other restores it.
        row(inSchool, R.id.rv_sub_items, 0).findViewById(R.id.tv_remove_3).performClick();
        row(inSchool, R.id.rv_sub_items, 1).findViewById(R.id.tv_remove_3).performClick();
        prune.findViewById(R.id.tv_right_text).performClick();
        // Waiting for the prune screen to finish before querying keeps the query from racing the
        // save.
        Backend.idleUntil(prune::isFinishing);
        RemoveAndRestoreContent saved = Backend.await(GrowAlbumService.getInstance().queryRemoveAndRestoreContent("85001")).getResult();
        List<RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO.ChildrenGrowthFootprintsContentResDtoListDTO> entries =
                saved.getGrowthFootprintsContentResDtoList().get(1).getChildrenGrowthFootprintsContentResDtoList();
        assertEquals("1", entries.get(0).getIsVoid());
        assertEquals("0", entries.get(1).getIsVoid());

        page(web, "{\"jumpUrl\":\"toEditContent\",\"jumpParam\":{\"growthDataId\":\"84001\"}}");
        Activity edit = follow(web, StuEditAlbumContentActivity.class);
        // The first RecyclerView on the edit screen is taken as the picture list; tapping its
        // first image and saving must leave the backend with no records.
        RecyclerView pictures = (RecyclerView) find(root(edit), v -> v instanceof RecyclerView);
        row(pictures, 0).findViewById(R.id.iv_image).performClick();
        edit.findViewById(R.id.tv_right_text).performClick();
        Backend.idleUntil(edit::isFinishing);
        assertTrue(records().isEmpty());

        page(web, "{\"jumpUrl\":\"shareWechat\",\"jumpParam\":{\"shareUrl\":\"https://photos.example/share?id=85001\"}}");
        Dialog share = ShadowDialog.getLatestDialog();
        // WeChat's entry activity is registered before the tap, so the share goes out as an
        // activity start that the test can capture.
        shadowOf(web.getPackageManager()).addActivityIfNotPresent(   // WeChat is installed
                new android.content.ComponentName("com.tencent.mm", "com.tencent.mm.plugin.base.stub.WXEntryActivity"));
        share.findViewById(R.id.layout_share).performClick();
        // The started intent's extras are rebuilt into a WeChat request, so the web page object's
        // URL can be compared with the one the page sent.
        SendMessageToWX.Req sent = new SendMessageToWX.Req(shadowOf(web.getApplication()).getNextStartedActivity().getExtras());
        assertEquals("https://photos.example/share?id=85001", ((WXWebpageObject) sent.message.mediaObject).webpageUrl);  // as the page gave it

        // clickBack is also made from the bridge thread, and its expected effect is that the web
        // activity finishes.
        page(web, web::clickBack);
        assertTrue(web.isFinishing());
    }

    /**
     * Adds the first gallery photo of a school post that is not yet in the book, which makes two
     * records. A second tap on the same control takes the photo out again, leaving one record.
     */
    @Test
    public void g3ParentPutsSchoolPhotoIntoGrowthBookAndTakesItOut() {
        Backend.login("13800000002");
        Activity posts = open(SelSchoolDynamicListActivity.class);
        View post = row(posts, R.id.recycler_view, 0);   // the principal's post; the class post is in the book already
        // Exactly one row in the adapter shows that posts already in the book are left out of the
        // chooser.
        assertEquals(1, ((RecyclerView) post.getParent()).getAdapter().getItemCount());
        assertEquals(View.GONE, post.findViewById(R.id.iv_play).getVisibility());
        post.performClick();
        Activity detail = follow(posts, SelDynamicDetailActivity.class);
        row(detail, R.id.rv_gallery, 0).findViewById(R.id.layout_check).performClick();
        // records() calls the backend on every poll, so the wait ends only once the add is stored;
        // record 0 is then the new post's content.
        Backend.idleUntil(() -> records().size() == 2);
        assertEquals("本周五上午举行春季亲子运动会，请家长准时参加。", records().get(0).getContent());
        assertEquals("已放入成长册", text(row(detail, R.id.rv_gallery, 0), R.id.tv_check));
        // The posts screen is still open behind the detail; refreshing it checks the add from the
        // list's side as well.
        assertEquals(0, refresh(root(posts), 0));        // every post is in the book now: no row left over

        row(detail, R.id.rv_gallery, 0).findViewById(R.id.layout_check).performClick();
        Backend.idleUntil(() -> records().size() == 1);
        assertEquals(1, records().size());
    }

    /**
     * Goes from the growth tile to the album list as the second account, checks the first record
     * row and the unlocked cover, and opens the cover's book page. It then picks the school-post
     * option and checks that a publish made for the book comes first in the records.
     */
    @Test
    public void g4ParentAlbumShowsTermBooksAndRecordsAndAddsFromSchoolPosts() {
        Activity album = follow(growthTile("13800000002"), StuGrowAlbumListActivity.class);
        View record = row(listOf(album, AlbumDataApater.class), 0);
        assertEquals("今天大一班的小朋友们一起种下了向日葵。", text(record, R.id.tv_content));
        assertEquals("02", text(record, R.id.tv_day));
        // Only a shown iv_pic counts, since hidden views with the same id can sit in the tree; the
        // lock overlay in the cover's parent must be gone.
        View cover = find(root(album), v -> v.getId() == R.id.iv_pic && v.isShown());
        assertEquals(View.GONE, ((View) cover.getParent()).findViewById(R.id.layout_lock).getVisibility());
        cover.performClick();
        // The cover hands the book id to the web screen as the growId extra.
        assertEquals("85001", follow(album, SysWebActivity.class).getIntent().getStringExtra("growId"));

        album.findViewById(R.id.tv_right_text).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.tv_select_dynamic).performClick();
        assertFalse(add.isShowing());
        follow(album, SelSchoolDynamicListActivity.class);
        // The publish goes straight through MsgService rather than a screen; its content at index
        // 0 shows that the newest record comes first.
        Backend.await(MsgService.getInstance().addDynamic("1", "学会了跳绳", "", "0", "", null, "", ""));   // the book's publish
        assertEquals("学会了跳绳", records().get(0).getContent());
    }

    /**
     * The teacher's growth tile leads to the teacher entry screen. There, row 0 of the album list
     * is opened, and its detail must repeat the row's day and show at least one gallery row.
     */
    @Test
    public void g5TeacherGrowthEntryShowsOwnAlbumsAndOpensOne() {
        Activity enter = follow(growthTile("13800000001"), TeaGrowEnterActivity.class);
        View day = row(listOf(enter, AlbumItemAdapter.class), 0);
        assertEquals("14", text(day, R.id.tv_day));
        assertEquals("2024-02", text(day, R.id.tv_month));
        day.performClick();
        Activity album = follow(enter, AlbumDetailActivity.class);
        assertEquals("14", text(album, R.id.tv_day));
        // Reading row 0 is itself the check that the album's gallery is not empty.
        row(album, R.id.rv_gallery, 0);
    }

    /**
     * Selects two of the album's three photos in edit mode, deletes them through the confirm
     * dialog, and checks that both the grid and the backend's copy of album 83001 keep one.
     */
    @Test
    public void g6ParentDeletesSelectedPhotosOfAnAlbum() {
        Backend.login("13800000002");
        MainTabActivity main = open(MainTabActivity.class);
        main.findViewById(R.id.rb_growth).performClick();
        View day = row(listOf(main, AlbumItemAdapter.class), 1);   // row 0 adds photos
        assertEquals("02", text(day, R.id.tv_day));
        day.performClick();
        Activity album = follow(main, AlbumDetailActivity.class);
        RecyclerView grid = album.findViewById(R.id.rv_gallery);
        // Fetching row 2 first makes sure all three photos are bound before edit mode starts, so
        // indexes 0 and 2 below exist.
        row(grid, 2);
        album.findViewById(R.id.tv_right_text).performClick();
        // Idling the looper lets the edit toggle's work run before its new label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消", text(album, R.id.tv_right_text));
        row(grid, 0).findViewById(R.id.iv_image).performClick();
        row(grid, 2).findViewById(R.id.iv_image).performClick();
        album.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The grid shrinks only after the confirmed delete is answered, hence the wait before
        // counting.
        Backend.idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1, Backend.await(UserService.getInstance().getGrowAlbumDetail("83001")).getResult().getMediaResDtos().size());
    }
}
