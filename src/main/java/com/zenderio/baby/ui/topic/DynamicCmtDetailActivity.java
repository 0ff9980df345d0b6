/*
 * Shows one post in detail: a header with author, text, location, media and likers above a paged
 * list of comments, with a bottom input for posting new comments. initData reads the post id and
 * wires the list, paging and input. It then loads the first comment page and the post itself. When
 * the post arrives, addHead fills the header and refreshTitle adds the teacher-only title actions.
 * Liking, deleting and marking images for the growth album all run as service calls that update
 * the shared adapters, counters and hasAddPicList when their results come back.
 */
package com.zenderio.baby.ui.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.DynamicCmt;
import com.zenderio.baby.entity.dynamic.PraiseRsp;
import com.zenderio.baby.entity.dynamic.PraiseUser;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.ui.grow_album.bean.RspAddToGrowData;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.ui.my.ReportActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.ui.publish.SimplePlayer;
import com.zenderio.baby.ui.topic.adapter.DynamicCmtApater;
import com.zenderio.baby.ui.topic.adapter.DynamicPraiserApater;
import com.zenderio.baby.util.ICallBack;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.util.MathUtil;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivitySubmitDetailBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.EventBus;

public class DynamicCmtDetailActivity extends BaseActivity<TaskActivitySubmitDetailBinding, TodayTaskListVModel> {
    /**
     * Id of the shown post, taken from the intent; every comment, like and delete request is keyed
     * on it.
     */
    String dynamicInfoId;
    DynamicCmtApater mAdapter;
    DynamicPraiserApater mPraiseAdapter;
    View mHeadView;
    View mFootMoreView;
    /**
     * Last comment page that loaded successfully; load-more asks for the page after it.
     */
    int curPageIndex = 1;
    /**
     * Id of the growth-album record for this post, known either from the post's growth data set or
     * from the result of saveToGrowthData; removal requests are only sent once it is set.
     */
    String growSetDataId;
    /**
     * URLs of images already put in the growth album; seeded from the post's saved options and
     * changed as the user toggles images in the gallery.
     */
    List<String> hasAddPicList = new ArrayList<>();

    /**
     * Builds the extras for opening this screen; the key must match the one initData reads, or the
     * screen finishes at once.
     */
    public static Bundle getBundle(String dynamicInfoId) {
        Bundle bundle = new Bundle();
        bundle.putString("dynamicInfoId", dynamicInfoId);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Without an id nothing can be loaded, so the screen closes before any view or request is
        // set up.
        dynamicInfoId = getIntent().getStringExtra("dynamicInfoId");
        if (TextUtils.isEmpty(dynamicInfoId)) {
            finish();
            return;
        }
        mAdapter = new DynamicCmtApater();
        viewModel.setTitleText("详情");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(SizeUtils.dp2px(0.5f), 0));
        // The post header is inflated here and added as the adapter's header, so addHead normally
        // finds it already in place and only binds data into it.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.school_item_dynamic_more, null);
        mAdapter.addHeaderView(mHeadView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the reply button of a comment row reacts; the popup gets that row's comment
                // and calls back once the reply flow is done.
                if (view.getId() == R.id.tv_reply) {
                    DynamicCmt data = mAdapter.getItem(position);
                    new XPopup.Builder(DynamicCmtDetailActivity.this)
                            .asCustom(new ZhihuCommentPopup(DynamicCmtDetailActivity.this,data, new ICallBack<Integer>() {
                                @Override
                                public void call(Integer i) {
                                    // The full list refresh is posted to the RecyclerView's queue,
                                    // so it runs after the popup's callback has returned rather
                                    // than inside it.
                                    binding.recyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }))
                            .show();
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DynamicCmt data = mAdapter.getItem(position);
                // Only the current user's own comments offer deletion. Returning false leaves the
                // long press unconsumed.
                if (data.getUserId().equals(UserCache.getInstance().getUserId())) {
                    showDelDlg(data, position);
                }

                return false;
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging continues from the last page that loaded, so a failed load-more retries
                // the same page next time.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1, which clears the list before the new
                // results are added.
                getListData(1);
            }
        });
        getListData(1);
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //按下发送、完成时执行发送
                if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_DONE) {
                    sendMsg();
                    return true;
                }
                return false;
            }
        });
        // The input starts without focus; sending is triggered only by the keyboard's send or done
        // action.
        binding.etInput.clearFocus();
        MsgService.getInstance().getDynamicInfo(dynamicInfoId).subscribeWith(new ApiObserver<BaseResponse<RspDynamic>>() {
            @Override
            public void onResult(BaseResponse<RspDynamic> rspDynamicBaseResponse) {
                // Both addHead and refreshTitle dereference dynamicInfo, so the header is left
                // unbound when either level of the response is missing.
                if (rspDynamicBaseResponse.getResult() == null || rspDynamicBaseResponse.getResult().dynamicInfo == null)
                    return;
                addHead(rspDynamicBaseResponse.getResult());
                refreshTitle(rspDynamicBaseResponse.getResult());
            }
        });
    }

    /**
     * Adds title-bar actions only when the post is a topic (type "2") and the current user is a
     * teacher; other users see the default title bar.
     */
    private void refreshTitle(RspDynamic dynamic) {
        if ("2".equals(dynamic.dynamicInfo.getDynamicType()) && UserCache.getInstance().isTeacher()) { //话题，当前用户为老师
            binding.include.tvLeftText.setVisibility(View.VISIBLE);
            binding.include.tvLeftText.setText("发布话题");
            binding.include.tvLeftText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the publish screen with the arguments 4 and 0 from
                    // PubDynamicActivity.getBundle.
                    startActivity(PubDynamicActivity.class, PubDynamicActivity.getBundle(4, 0));
                }
            });
            viewModel.setRightIconVisible(View.VISIBLE);
            // The right icon's clicks arrive through the view model's observable, tied to this
            // activity's lifecycle, and open the topic menu anchored on that icon.
            viewModel.rightClickObserable.observe(this, new Observer() {
                @Override
                public void onChanged(Object unused) {
                    showTitleMoreDlg(binding.include.ivRightIcon, dynamic);
                }
            });
        }
    }

    /**
     * Builds a two-entry popup menu attached to the given view. The handler matches the chosen
     * entry by its label text, so the strings added to titles must stay identical to the ones
     * compared in onSelect.
     */
    private void showTitleMoreDlg(View view, RspDynamic dynamic) {
        List<String> titles = new ArrayList<>();
        titles.add("更多热门话题");
        titles.add("草稿箱");
        String[] sel = new String[titles.size()];
        titles.toArray(sel);

        new XPopup.Builder(this).atView(view)
                .hasShadowBg(false)
                .asAttachList(sel, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if ("更多热门话题".equals(text)) {
                            startActivity(MoreTopicListActivity.class);
                        } else if ("草稿箱".equals(text)) {
                            startActivity(MyTopicDraftsActivity.class);
                        }
                    }
                }).show();
    }

    /**
     * Confirms and then deletes one of the user's own comments; the position is the one passed
     * from the long-press handler.
     */
    private void showDelDlg(DynamicCmt data, int position) {
        new XPopup.Builder(this)
                .asConfirm("是否删除您的评论", "", "否", "是",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The row is removed only after the server accepts the delete, so
                                // a failed request leaves the list unchanged.
                                MsgService.getInstance().delDynamicCmt(data.getCommentInfoId()).subscribeWith(new ApiObserver<BaseResponse>() {
                                    @Override
                                    public void onResult(BaseResponse baseResponse) {
                                        binding.etInput.setText("");
                                        mAdapter.remove(position);
                                    }
                                });
                            }
                        }, null, false)
                .show();
    }

    private void sendMsg() {
        // Blank input is rejected locally with a toast and no request is made.
        if (TextUtils.isEmpty(binding.etInput.getText().toString())) {
            ToastUtils.showShort("评论不能为空");
            return;
        }

        MsgService.getInstance().addDynamicCmt(dynamicInfoId, binding.etInput.getText().toString()).subscribeWith(new ApiObserver<BaseResponse<DynamicCmt>>() {
            @Override
            public void onResult(BaseResponse<DynamicCmt> response) {
                binding.etInput.setText("");
                // The returned comment is given the cached user's info before display, so the new
                // row can show the poster's name and avatar.
                response.getResult().setUserInfo(UserCache.getInstance().getUserInfo());
                // New comments are appended at the end of the list, after any pages already
                // loaded.
                mAdapter.addData(response.getResult());
            }
        });
    }

    /**
     * Loads one page of comments. Page 1 replaces the list and any other page appends to it.
     * Load-more stays enabled only while pages come back full.
     */
    private void getListData(int curpage) {
        MsgService.getInstance().getDynamicCmtList(dynamicInfoId, curpage)
                .subscribe(new ApiObserver<BaseResponse<List<DynamicCmt>>>() {
                    @Override
                    public void onResult(BaseResponse<List<DynamicCmt>> appBaseResult) {
                        List<DynamicCmt> cmtList = appBaseResult.getResult();
                        if (curpage == 1) {
                            // Clearing happens only once the page-1 result has arrived, so the old
                            // comments stay visible while a refresh is in flight.
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // An empty page turns off load-more. The "no more comments" toast is shown
                        // only when paging, not for a post that has no comments at all.
                        if (cmtList == null || cmtList.size() == 0) {
                            if (curpage != 1) {
                                ToastUtils.showShort("没有更多评论数据哦");
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mAdapter.addData(cmtList);
                            // A page with at least GlobalConfig.PAGE_SIZE items may have more
                            // after it. A shorter page is taken as the last one and stops further
                            // load-more.
                            if (cmtList.size() >= GlobalConfig.PAGE_SIZE) {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                        // The page index moves forward only on a successful result, which is what
                        // lets onLoadMore retry a failed page.
                        curPageIndex = curpage;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (binding.smartRefreshLayout != null) {
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Binds the post into the header view. It sets up the liker strip, like state, author,
     * location and album count, then text and media, and finally the like and more buttons. The
     * closures created here keep rspDynamic and update its like count in place.
     */
    private void addHead(RspDynamic rspDynamic) {
        if (mHeadView == null) {
            mHeadView = LayoutInflater.from(this).inflate(R.layout.school_item_dynamic_more, null);
            mAdapter.addHeaderView(mHeadView);
        }
        CircleImageView iv_head = mHeadView.findViewById(R.id.iv_head);
        TextView tv_name = mHeadView.findViewById(R.id.tv_name);
        TextView tv_time = mHeadView.findViewById(R.id.tv_time);
        TextView tv_content = mHeadView.findViewById(R.id.tv_content);
        TextView tv_location = mHeadView.findViewById(R.id.tv_location);
        TextView tv_praise_num = mHeadView.findViewById(R.id.tv_praise_num);
        ImageView iv_more = mHeadView.findViewById(R.id.iv_more);
        // mFootMoreView is the "more likers" view, shown when there are more likers than the strip
        // holds; the like button handler also depends on it being set here.
        mFootMoreView = mHeadView.findViewById(R.id.tv_more);
        // The like button sits in the activity layout outside the header, so it is only made
        // visible once post data is present.
        final ImageView iv_praise = binding.ivPraise;
        iv_praise.setVisibility(View.VISIBLE);
        RecyclerView rv_gallery = mHeadView.findViewById(R.id.rv_gallery);
        RecyclerView rv_praise = mHeadView.findViewById(R.id.rv_praise);
        BLTextView tv_has_add_to_growth = mHeadView.findViewById(R.id.tv_has_add_to_growth);

        // A fresh liker adapter is created on every call and replaces mPraiseAdapter, which the
        // like handler then reads and changes.
        mPraiseAdapter = new DynamicPraiserApater();
        rv_praise.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_praise.setAdapter(mPraiseAdapter);
        rv_praise.setVisibility(View.VISIBLE);
        MsgService.getInstance().getDynamicPraiseList(rspDynamic.dynamicInfo.getDynamicInfoId(), 1).subscribeWith(new ApiObserver<BaseResponse<List<PraiseUser>>>() {
            @Override
            public void onResult(BaseResponse<List<PraiseUser>> baseResponse) {
                if (baseResponse.getResult() != null) {
                    // The strip shows at most MAX_HEAD_CONUNT likers from the first page. When the
                    // server returns more, only the first MAX_HEAD_CONUNT are added and the "more"
                    // view is shown.
                    if (baseResponse.getResult().size() > DynamicPraiserApater.MAX_HEAD_CONUNT) {
                        mPraiseAdapter.addData(baseResponse.getResult().subList(0, DynamicPraiserApater.MAX_HEAD_CONUNT));
                        mFootMoreView.setVisibility(View.VISIBLE);
                    } else {
                        mPraiseAdapter.addData(baseResponse.getResult());
                    }
                }
            }
        });
        // The initial selected state mirrors isLike; the like handler later sets it from the
        // server's reply, not by flipping it locally.
        if ("1".equals(rspDynamic.isLike)) {
            iv_praise.setSelected(true);
        } else {
            iv_praise.setSelected(false);
        }

        if (!TextUtils.isEmpty(rspDynamic.dynamicInfo.getLocation())) {
            tv_location.setVisibility(View.VISIBLE);
            tv_location.setText(rspDynamic.dynamicInfo.getLocation());
        }
        if (rspDynamic.dynamicInfo.getUserInfo() != null) {
            ImageLoader.loadHead(iv_head, rspDynamic.dynamicInfo.getUserInfo().getImgUrl());
            tv_name.setText(rspDynamic.dynamicInfo.getUserInfo().getUserName());
        }
        // The album count is shown only to the teacher who wrote a non-topic post, and only when
        // the server sent a count.
        if (!"2".equals(rspDynamic.dynamicInfo.getDynamicType()) && UserCache.getInstance().isTeacher() && UserCache.getInstance().getUserId().equals(rspDynamic.dynamicInfo.getUserId())) { //老师
            if (!TextUtils.isEmpty(rspDynamic.dynamicInfo.getBeQuoteTimes())) { //老师
                tv_has_add_to_growth.setVisibility(View.VISIBLE);
                tv_has_add_to_growth.setText(rspDynamic.dynamicInfo.getBeQuoteTimes() + "人已放入成长册");
            }
        }

        tv_time.setText(rspDynamic.dynamicInfo.getCreated());
        tv_content.setText(rspDynamic.dynamicInfo.getCentent());
        tv_praise_num.setText(rspDynamic.dynamicInfo.getLikeNum() + "个人赞过");

        // A post with a video shows a cover with a play badge instead of the image grid; the two
        // media branches exclude each other.
        if (!TextUtils.isEmpty(rspDynamic.dynamicInfo.getVideoUrl())) //视频
        {
            ImageView iv_video = mHeadView.findViewById(R.id.iv_video);
            iv_video.setVisibility(View.VISIBLE);
            mHeadView.findViewById(R.id.iv_play).setVisibility(View.VISIBLE);
            // For video posts imgUrl is a comma-separated list whose first entry is used as the
            // cover; a null imgUrl gives an empty list and no cover is loaded.
            List<String> urls = Arrays.asList(rspDynamic.dynamicInfo.getImgUrl() != null ? rspDynamic.dynamicInfo.getImgUrl().split(",") : new String[0]);
            if (urls.size() > 0) {
                ImageLoader.load(iv_video, urls.get(0));
            }
            iv_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SimplePlayer.start(DynamicCmtDetailActivity.this, rspDynamic.dynamicInfo.getVideoUrl());
                }
            });
        } else if (!TextUtils.isEmpty(rspDynamic.dynamicInfo.getImgUrl())) { //图片
            List<String> urls;
            // Images already saved to the growth album are read from the comma-separated
            // imgUrlOption, and the record id is kept so later removals can target it.
            if (rspDynamic.getGrowthDataSet() != null) {
                if (!TextUtils.isEmpty(rspDynamic.getGrowthDataSet().imgUrlOption)) { //已经保存了
                    growSetDataId = rspDynamic.getGrowthDataSet().growthDataId;
                    for (String imgurl : rspDynamic.getGrowthDataSet().imgUrlOption.split(",")) {
                        hasAddPicList.add(imgurl);
                    }
                }
            }
            urls = Arrays.asList(rspDynamic.dynamicInfo.getImgUrl().split(","));
            // Usable width is the screen width minus 74dp. For example, a 1080px screen at density
            // 3 loses 222px and gives 858px.
            float viewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(74);
            /**
             * 图片显示规则
             * 图片张数为1张时，图片宽度为可用宽度*0.9，宽高比4:3，
             * 图片张数为2、4张时，两列，图片宽度为可用宽度*0.45，宽高比4:3，
             * 其它张数时为三列
             */
            int numColum = 1, itemW = -1, itemH = -1;
            // With 858px, one image gets itemW = (int)(858*0.9) = 772 and itemH = (int)(772*0.75)
            // = 579. Two or four images get 386 and 289. Any other count uses three columns and
            // leaves both sizes at -1.
            if (urls.size() == 1) {
                numColum = 1;
                itemW = (int) (viewWidth * 0.9f);
                itemH = (int) (itemW * 0.75f);
            } else if (urls.size() == 2 || urls.size() == 4) {
                numColum = 2;
                itemW = (int) (viewWidth * 0.45f);
                itemH = (int) (itemW * 0.75f);
            } else {
                numColum = 3;
            }
            rv_gallery.setVisibility(View.VISIBLE);
            rv_gallery.setLayoutManager(new GridLayoutManager(this, numColum));
            //两图四图为两列，其它与三图相同
            ImageThreeAdapter picAdapter = new ImageThreeAdapter(urls, viewWidth);
            picAdapter.setColNum(numColum, itemW, itemH);

            // Marking for the growth album is wired only when the server says this post allows it;
            // otherwise the gallery is display-only.
            if (rspDynamic.isCanAddToGrowth()) { //可放入成长册
                // The adapter is given hasAddPicList itself, and the click handler edits that same
                // list before calling notifyItemChanged, so the changed row is redrawn with its
                // new state.
                picAdapter.setHasAddPicList(hasAddPicList);
                picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        if (view.getId() == R.id.tv_to_add_grow_data) {
                            // Tapping toggles an image. An unmarked URL is added and the whole
                            // list is saved. A marked one is removed from the album record first
                            // and then from the local list.
                            if (!hasAddPicList.contains(picAdapter.getItem(position))) {
                                hasAddPicList.add(picAdapter.getItem(position));
                                adapter.notifyItemChanged(position);
                                saveToGrowthData();
                            } else { //取消
                                String url = picAdapter.getItem(position);
                                removeFromGrowthData(url);
                                hasAddPicList.remove(url);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
            }

            rv_gallery.setAdapter(picAdapter);
        }

        iv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the header's more view was never bound, the screen closes instead of sending
                // a like request.
                if (mFootMoreView == null) {
                    finish();
                    return;
                }
                MsgService.getInstance().likeDynamic(dynamicInfoId).subscribeWith(new ApiObserver<BaseResponse<PraiseRsp>>() {
                    @Override
                    public void onResult(BaseResponse<PraiseRsp> appBaseResult) {
                        if (appBaseResult.getResult() != null) {
                            // The server reports the resulting state: optType "1" means the post
                            // is now liked, anything else means the like was withdrawn.
                            if (!"1".equals(appBaseResult.getResult().getOptType())) { //取消赞
                                v.setSelected(false);
                                // The user's own entry is removed when it is among the loaded
                                // praisers, at most one because of the break; the like count
                                // drops either way.
                                for (PraiseUser praiseUser : mPraiseAdapter.getData()) {
                                    if (praiseUser.getUserId().equals(UserCache.getInstance().getUserId())) {
                                        mPraiseAdapter.getData().remove(praiseUser);
                                        break;
                                    }
                                }
                                // The count stored on rspDynamic is passed through
                                // MathUtil.delOne, and the stored value is what the label and the
                                // "more" check below read.
                                rspDynamic.dynamicInfo.setLikeNum(MathUtil.delOne(rspDynamic.dynamicInfo.getLikeNum()));
                                mPraiseAdapter.notifyDataSetChanged();
                            } else { //赞
                                v.setSelected(true);
                                PraiseUser praiseUser = new PraiseUser();
                                praiseUser.setUserId(UserCache.getInstance().getUserId());
                                praiseUser.setUserInfo(UserCache.getInstance().getUserInfo());
                                // The current user is placed first in the strip. If that pushes it
                                // past MAX_HEAD_CONUNT, the entry at index MAX_HEAD_CONUNT (the
                                // former last one) is dropped, so the strip keeps its cap.
                                mPraiseAdapter.addData(0, praiseUser);
                                if (mPraiseAdapter.getItemCount() > DynamicPraiserApater.MAX_HEAD_CONUNT) {
                                    mPraiseAdapter.remove(DynamicPraiserApater.MAX_HEAD_CONUNT);
                                }
                                rspDynamic.dynamicInfo.setLikeNum(MathUtil.addOne(rspDynamic.dynamicInfo.getLikeNum()));
                            }
                            tv_praise_num.setText(rspDynamic.dynamicInfo.getLikeNum() + "个人赞过");
                            // The "more" view is recomputed from the like count after each
                            // toggle, so it appears or hides as the count crosses MAX_HEAD_CONUNT.
                            if (Integer.parseInt(rspDynamic.dynamicInfo.getLikeNum()) > DynamicPraiserApater.MAX_HEAD_CONUNT) {
                                mFootMoreView.setVisibility(View.VISIBLE);
                            } else {
                                mFootMoreView.setVisibility(View.GONE);
                            }

                        }
                    }
                });

            }
        });
        iv_more.setVisibility(View.VISIBLE);
        // The more button opens the post menu (delete for the owner, report for everyone) anchored
        // on itself.
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreDlg(view, rspDynamic);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.task_activity_submit_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Sends the post id together with the whole current hasAddPicList, not just the image just
     * tapped, and keeps the returned record id for later removals.
     */
    private void saveToGrowthData() {
        GrowAlbumService.getInstance().addToGrowthData(dynamicInfoId, hasAddPicList)
                .subscribeWith(new ApiObserver<BaseResponse<RspAddToGrowData>>() {
                    @Override
                    public void onResult(BaseResponse<RspAddToGrowData> rspAddToGrowDataBaseResponse) {
                        growSetDataId = rspAddToGrowDataBaseResponse.getResult().getGrowthDataId();
                    }
                });
    }

    /**
     * 从成长册删除已经存在的图片
     */
    private void removeFromGrowthData(String url) {
        // Without a known record id there is nothing on the server to remove from, so only the
        // local list changes.
        if (!TextUtils.isEmpty(growSetDataId)) {
            GrowAlbumService.getInstance().delContentImg(url, growSetDataId).subscribeWith(new ApiObserver<BaseResponse>() {
                @Override
                public void onResult(BaseResponse baseResponse) {
                }
            });
        }
    }

    /**
     * Owners get a delete entry labelled for a topic or a normal post; everyone gets report. Like
     * the topic menu, the handler dispatches on the label text.
     */
    private void showMoreDlg(View view, RspDynamic rspDynamic) {
        List<String> titles = new ArrayList<>();
        boolean isTopic = "2".equals(rspDynamic.dynamicInfo.getDynamicType());
        if (UserCache.getInstance().getUserId().equals(rspDynamic.dynamicInfo.getUserId())) {
            titles.add(isTopic ? "删除话题" : "删除动态");
        }
        titles.add("举报");
        String[] sel = new String[titles.size()];
        titles.toArray(sel);

        new XPopup.Builder(this).atView(view)
                .hasShadowBg(false)
                .asAttachList(sel, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if ("删除话题".equals(text) || "删除动态".equals(text)) {
                            showDelDlg();
                        } else if ("举报".equals(text)) {
                            // Reports are filed with the post id and a kind string, "topic" for
                            // type "2" and "dynamic" otherwise.
                            if ("2".equals(rspDynamic.dynamicInfo.getDynamicType())) { //话题
                                ReportActivity.start(DynamicCmtDetailActivity.this, rspDynamic.dynamicInfo.getDynamicInfoId(), "topic");
                            } else {
                                ReportActivity.start(DynamicCmtDetailActivity.this, rspDynamic.dynamicInfo.getDynamicInfoId(), "dynamic");
                            }
                        }
                    }
                }).show();
    }

    /**
     * Confirms and deletes the whole post. This overload takes no arguments and always uses
     * dynamicInfoId, unlike the comment-deleting showDelDlg(data, position).
     */
    private void showDelDlg() {
        new XPopup.Builder(this)
                .asConfirm("确认删除动态", "", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                MsgService.getInstance().delDynamic(dynamicInfoId).subscribe(new ApiObserver<BaseResponse>() {
                                    @Override
                                    public void onResult(BaseResponse baseResponse) {
                                        // After a successful delete, an event with code 650
                                        // carrying the post id is posted on the default EventBus
                                        // before the screen closes, so other subscribers can react
                                        // to the removal.
                                        EventBus.getDefault().post(new EventBean(650)
                                                .put("dynamicInfoId", dynamicInfoId));
                                        finish();
                                    }
                                });
                            }
                        }, null, false)
                .show();
    }
}
