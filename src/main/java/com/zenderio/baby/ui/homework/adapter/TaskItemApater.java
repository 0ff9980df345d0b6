/*
 * Binds submitted homework entries to detail rows: author, text, like and comment counts, an image
 * grid sized by image count, and an honour badge. Tapping the like count calls
 * TeaService.praiseHomework, and in onResult the local likeNum is raised through MathUtil.addOne.
 * When isShowMore is true, a more button opens a two-entry menu whose choice is sent to
 * TeaService.reviewHomework as a honorLabel. The label is stored on the item after the reply, and
 * the list is redrawn. setShowMore only changes the flag, so it takes effect on rows bound after
 * the call.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.util.MathUtil;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class TaskItemApater extends BaseQuickAdapter<TaskSubmitItem,BaseImgHolder> {
    /**
     * Starts true, so the more button shows unless setShowMore(false) is called.
     */
    boolean isShowMore = true;

    public TaskItemApater() {
        super(R.layout.task_item_homework_detail, null);
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    @Override
    protected void convert(BaseImgHolder helper, TaskSubmitItem item) {
        helper.loadHead(R.id.iv_head, item.getUserInfo().getImgUrl());
        helper.setText(R.id.tv_name, item.getUserInfo().getUserName());
        helper.setText(R.id.tv_date,item.getDateTime());
        helper.setText(R.id.tv_content,item.getCentent());
        helper.setText(R.id.tv_praise,item.getLikeNum());
        helper.setText(R.id.tv_comment_num,item.getCommentNum());

        RecyclerView rvGallery = helper.getView(R.id.rv_gallery);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            rvGallery.setVisibility(View.VISIBLE);
            // imgUrl is a comma-separated URL list, and each part becomes one gallery cell.
            List<String> items = Arrays.asList(item.getImgUrl().split(","));
            // Gallery width is the screen width minus 73dp, kept as a float for the size factors
            // below.
            float galleryW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(73);

            // one image large, two or four in two columns, otherwise three columns
            int col;
            int w = -1,h = -1;
            // Example with galleryW 800: one image gives 720x540 in one column; two or four images
            // give 360x270 in two columns; any other count keeps w and h at -1 and uses three
            // columns.
            if(items.size() == 1){
                w = (int) (galleryW * 0.9f);
                h = (int) (w * 0.75f);
                col = 1;
            }else if(items.size() == 2 || items.size() == 4){
                w = (int) (galleryW * 0.45f);
                h = (int) (w * 0.75f);
                col = 2;
            }else{
                col = 3;
            }

            // A new layout manager and inner adapter are built on every bind, so a recycled row's
            // grid always matches the item now bound.
            rvGallery.setLayoutManager(new GridLayoutManager(mContext, col));
            ImageThreeAdapter picAdapter = new ImageThreeAdapter(items, galleryW);
            picAdapter.setColNum(col, w, h);
            rvGallery.setAdapter(picAdapter);
        }else{
            rvGallery.setVisibility(View.GONE);
        }

        // Here setGone with true shows the icon, and the listener is reassigned on each bind so a
        // recycled row acts on its current item.
        if(isShowMore){
            helper.setGone(R.id.iv_more,true);
            helper.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMorePupwin(v,item);
                }
            });
        }else{
            helper.setGone(R.id.iv_more,false);
        }

        ImageView ivHornerLabel = helper.getView(R.id.iv_horner_label);
        // Only label "1" shows the praise badge; any other value, including "5", hides it.
        if("1".equals(item.getHonorLabel())){
            ivHornerLabel.setVisibility(View.VISIBLE);
            ivHornerLabel.setImageResource(R.drawable.homework_praise);
        }else{
            ivHornerLabel.setVisibility(View.GONE);
        }

        helper.getView(R.id.tv_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is not changed on tap, only in onResult, and each tap sends a new
                // request.
                TeaService.getInstance().praiseHomework(item.getHomeworkSubmitId())
                        .subscribe(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse response) {
                                // The whole list is redrawn to show the new count.
                                item.setLikeNum(MathUtil.addOne(item.getLikeNum()));
                                notifyDataSetChanged();
                            }
                        });
            }
        });
    }

    private void showMorePupwin(View view, TaskSubmitItem item) {
        List<String> actions = new ArrayList<>();
        actions.add("今日最佳");
        actions.add("点赞");

        String[] operatArr = new String[actions.size()];
        actions.toArray(operatArr);
        new XPopup.Builder(mContext)
                .atView(view)
                .hasShadowBg(false)
                .asAttachList(operatArr,null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int which, String title) {
                                // first entry sends label "5", the other one "1"
                                String honorLabel = (which == 0?"5":"1");
                                TeaService.getInstance()
                                        .reviewHomework(item.getHomeworkSubmitId(),honorLabel)
                                        .subscribe(new ApiObserver<BaseResponse>() {
                                            @Override
                                            public void onResult(BaseResponse response) {
                                                // Stored on the item so the next bind reflects the
                                                // new label without reloading the list.
                                                item.setHonorLabel(honorLabel);
                                                notifyDataSetChanged();
                                            }
                                        });
                            }
                        }
                ).show();

    }
}
