/*
 * Binds each school feed entry into a card: media (a video cover or an image grid), author, title,
 * text, time, location, like and comment counts, and growth-album labels. Tapping the video, like
 * or more views opens other screens or sends requests through MsgService. A successful like or
 * delete changes the adapter's own data and redraws rows. The more button opens a popup menu, and
 * its delete entry leads to a confirm dialog before the delete request is sent.
 */
package com.zenderio.baby.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.ui.my.ReportActivity;
import com.zenderio.baby.ui.publish.SimplePlayer;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.util.MathUtil;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class SchoolDynamicAdapter extends BaseQuickAdapter<RspDynamic, BaseImgHolder> {
    boolean isSupportDel = true;
    /**
     * Read once, when the adapter is built. showMoreDlg compares authors against this value, while
     * the teacher label check in convert reads the cache again on each bind.
     */
    String curUserId = UserCache.getInstance().getUserId();

    public SchoolDynamicAdapter() {
        super(R.layout.school_item_dynamic);
    }

    @Override
    protected void convert(BaseImgHolder helper, RspDynamic item) {
        RecyclerView rv_gallery = helper.getView(R.id.rv_gallery);
        // Set only when the entry carries a video or images. The growth-album labels at the end of
        // convert can only appear when it is true.
        boolean canAdd = false;
        if (item.dynamicInfo != null) {
            //加载视频或者图片
            if (!TextUtils.isEmpty(item.dynamicInfo.getVideoUrl())) {
                // A video wins over images: when a video URL is present, the image list serves
                // only as the cover and the grid stays hidden.
                ImageView imageView = helper.getView(R.id.iv_video);
                imageView.setVisibility(View.VISIBLE);
                helper.setGone(R.id.iv_play, true);
                rv_gallery.setVisibility(View.GONE);
                // The cover is the first comma-separated image URL. A null image string gives an
                // empty list, and then no cover is loaded.
                List<String> urls = Arrays.asList(item.dynamicInfo.getImgUrl() != null ? item.dynamicInfo.getImgUrl().split(",") : new String[0]);
                if (urls.size() > 0) {
                    ImageLoader.load(imageView, urls.get(0));
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SimplePlayer.start(mContext, item.dynamicInfo.getVideoUrl());
                    }
                });
                canAdd = true;
            } else if (!TextUtils.isEmpty(item.dynamicInfo.getImgUrl())) {
                helper.setGone(R.id.iv_video, false);
                helper.setGone(R.id.iv_play, false);
                rv_gallery.setVisibility(View.VISIBLE);
                List<String> urls = Arrays.asList(item.dynamicInfo.getImgUrl().split(","));
                // Three columns is the default for three, or five and more, images. In that case w
                // and h stay -1 and are passed to ImageThreeAdapter as they are.
                int colNum = 3;
                int w = -1;
                int h = -1;
                // Gallery width is the screen width minus 73dp. For example, with galleryW at
                // 900px, one image gives one column with w = 810 and h = 607. Two or four images
                // give two columns with w = 405 and h = 303 (405 × 0.75 = 303.75, cut by the int
                // cast).
                float galleryW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(73);
                if (urls.size() == 1) {
                    colNum = 1;
                    w = (int) (galleryW * 0.9f);
                    h = (int) (w * 0.75f);
                } else if (urls.size() == 2 || urls.size() == 4) {
                    colNum = 2;
                    w = (int) (galleryW * 0.45f);
                    h = (int) (w * 0.75f);
                }
                // A new layout manager and adapter are set on every bind, because a recycled row
                // may have used a different column count.
                rv_gallery.setLayoutManager(new GridLayoutManager(mContext, colNum));
                ImageThreeAdapter imageAdapter = new ImageThreeAdapter(urls, galleryW);
                imageAdapter.setColNum(colNum, w, h);
                rv_gallery.setAdapter(imageAdapter);
                canAdd = true;
            } else {
                helper.setGone(R.id.iv_video, false);
                helper.setGone(R.id.iv_play, false);
                rv_gallery.setVisibility(View.GONE);
            }

            //用户信息
            if (item.dynamicInfo.getUserInfo() != null) {
                helper.loadHead(R.id.iv_head, item.dynamicInfo.getUserInfo().getImgUrl());
                helper.setText(R.id.tv_name, item.dynamicInfo.getUserInfo().getUserName());
            }
            // An empty title hides the title view entirely rather than leaving a blank line.
            if (TextUtils.isEmpty(item.dynamicInfo.getTitle())) {
                helper.setGone(R.id.tv_title, false);
            } else {
                helper.setGone(R.id.tv_title, true);
                helper.setText(R.id.tv_title, item.dynamicInfo.getTitle());
            }

            helper.setText(R.id.tv_time, item.dynamicInfo.getCreated());
            helper.setText(R.id.tv_location, item.dynamicInfo.getLocation());
            helper.setText(R.id.tv_content, item.dynamicInfo.getCentent());
            helper.setText(R.id.tv_praise, item.dynamicInfo.getLikeNum());
            helper.setText(R.id.tv_comment_num, item.dynamicInfo.getCommentNum());
            TextView tv_praise = helper.getView(R.id.tv_praise);
            // An isLike of "1" marks an entry this user already liked. The view is drawn selected
            // and its click listener is removed, so this row cannot send a second like.
            if ("1".equals(item.isLike)) {
                tv_praise.setSelected(true);
                tv_praise.setOnClickListener(null);
            } else {
                tv_praise.setSelected(false);
                tv_praise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MsgService.getInstance().postDynamicLike(item.dynamicInfo.getDynamicInfoId())
                                .subscribeWith(new ApiObserver<BaseResponse>() {
                                    @Override
                                    public void onResult(BaseResponse result) {
                                        // The local item changes only after the server answers.
                                        // The row is redrawn at the holder's position as read when
                                        // the callback runs, and that rebinds it into the liked
                                        // state.
                                        item.isLike = "1";
                                        item.dynamicInfo.setLikeNum(MathUtil.addOne(item.dynamicInfo.getLikeNum()));
                                        notifyItemChanged(helper.getAdapterPosition());
                                    }
                                });
                    }
                });
            }
            ImageView iv_more = helper.getView(R.id.iv_more);
            iv_more.setVisibility(View.VISIBLE);
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time.
                    showMoreDlg(v, item, helper.getAdapterPosition());
                }
            });

            // Teachers see how many people put their own entry into a growth album. That label
            // needs media, a non-empty quote count and an author id equal to the current user.
            // Parents instead get an add button when the entry has media and isCanAddToGrowth
            // allows it. In every branch the label meant for the other role is hidden.
            if (UserCache.getInstance().isTeacher()) {
                if (canAdd && !TextUtils.isEmpty(item.dynamicInfo.getBeQuoteTimes()) && UserCache.getInstance().getUserId().equals(item.dynamicInfo.getUserId())) {
                    helper.setVisible(R.id.tv_has_add_to_growth, true);
                    // For example, a quote count of "3" shows "3人已放入成长册".
                    helper.setText(R.id.tv_has_add_to_growth, item.dynamicInfo.getBeQuoteTimes() + "人已放入成长册");
                    helper.setGone(R.id.tv_to_add_grow_data, false);
                } else {
                    helper.setGone(R.id.tv_has_add_to_growth, false);
                    helper.setGone(R.id.tv_to_add_grow_data, false);
                }
            } else {
                if (canAdd && item.isCanAddToGrowth()) {
                    helper.setVisible(R.id.tv_to_add_grow_data, true);
                    helper.setGone(R.id.tv_has_add_to_growth, false);
                } else {
                    helper.setGone(R.id.tv_has_add_to_growth, false);
                    helper.setGone(R.id.tv_to_add_grow_data, false);
                }
            }
        }
    }

    /**
     * Builds a popup menu attached to the tapped view. The delete entry is added only when the
     * current user wrote the entry, so the menu holds one or two items and the report entry is
     * always there.
     */
    private void showMoreDlg(View v, RspDynamic item, int position) {
        List<String> names = new ArrayList<>();
        if (curUserId.equals(item.dynamicInfo.getUserId())) {
            names.add("删除动态");
        }
        names.add("举报");
        String[] arr = new String[names.size()];
        names.toArray(arr);
        new XPopup.Builder(mContext)
                .atView(v)
                .hasShadowBg(false)
                .asAttachList(arr, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int innerPosition, String text) {
                        // The choice is matched by its text, not its index, because the index
                        // shifts when the delete entry is absent.
                        if ("删除动态".equals(text)) {
                            showDelDlg(item, innerPosition);
                        } else if ("举报".equals(text)) {
                            // Entries of type "2" are reported with the kind "topic"; any other
                            // type is sent as "dynamic".
                            if ("2".equals(item.dynamicInfo.getDynamicType())) {
                                ReportActivity.start(mContext, item.dynamicInfo.getDynamicInfoId(), "topic");
                            } else {
                                ReportActivity.start(mContext, item.dynamicInfo.getDynamicInfoId(), "dynamic");
                            }
                        }
                    }
                }).show();
    }

    /**
     * Asks for confirmation, then sends the delete request for the entry's id. The list changes
     * only if onResult runs: the item is then removed by object and the whole list is redrawn.
     */
    private void showDelDlg(RspDynamic item, int position) {
        new XPopup.Builder(mContext)
                .asConfirm("确认删除动态", "", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                MsgService.getInstance().delDynamic(item.dynamicInfo.getDynamicInfoId())
                                        .subscribe(new ApiObserver<BaseResponse>() {
                                            @Override
                                            public void onResult(BaseResponse result) {
                                                getData().remove(item);
                                                notifyDataSetChanged();
                                            }
                                        });
                            }
                        }, null, false)
                .show();
    }
}
