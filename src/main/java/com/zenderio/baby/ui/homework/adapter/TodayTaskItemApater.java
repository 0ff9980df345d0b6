/*
 * Binds HomeworkItem entries to today's-task rows with author, text, date, submit count, an image
 * grid and a submit button. The grid uses the same count-based sizing as the homework detail rows.
 * The button is wired to the adapter's child-click callback only when the item is neither
 * submitted nor invalid; otherwise it shows a status text in the selected state with no listener.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

public class TodayTaskItemApater extends BaseQuickAdapter<HomeworkItem,BaseImgHolder> {

    public TodayTaskItemApater() {
        super(R.layout.task_item_today_task, null);
    }


    @Override
    protected void convert(BaseImgHolder helper, HomeworkItem item) {
        helper.loadHead(R.id.iv_head,item.getUserInfo().getImgUrl());
        helper.setText(R.id.tv_name, item.getUserInfo().getUserName());
        helper.setText(R.id.tv_task_content,item.getCentent());
        helper.setText(R.id.tv_date,item.getDateTime());
        // The count is wrapped in a fixed prefix and suffix, e.g. 3 gives "已提交3人".
        helper.setText(R.id.tv_submit_num,"已提交"+item.getSubmitNum()+"人");

        RecyclerView rvGallery = helper.getView(R.id.rv_gallery);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            rvGallery.setVisibility(View.VISIBLE);
            List<String> items = Arrays.asList(item.getImgUrl().split(","));
            float galleryW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(73);

            // one image large, two or four in two columns, otherwise three columns
            int col;
            int w = -1,h = -1;
            // One image spans 0.9 of the gallery width; two or four images take 0.45 each in two
            // columns, both with height 0.75 of width; any other count uses three columns with -1
            // sizes.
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

            rvGallery.setLayoutManager(new GridLayoutManager(mContext, col));
            ImageThreeAdapter picAdapter = new ImageThreeAdapter(items, galleryW);
            picAdapter.setColNum(col, w, h);
            rvGallery.setAdapter(picAdapter);
        }else{
            rvGallery.setVisibility(View.GONE);
        }

        TextView tvSubmit = helper.getView(R.id.iv_submit_task);

        // Submission is checked before validity, so a submitted item shows the submitted text even
        // when it is no longer valid.
        if ("1".equals(item.getIsSubmitHomework())) {
            tvSubmit.setText("已提交");
            tvSubmit.setSelected(true);
            // The listener is cleared because a recycled view could still hold the click handling
            // from an open task.
            tvSubmit.setOnClickListener(null);
        }else{
            if(!item.getIsValid()){
                tvSubmit.setText("已过期");
                tvSubmit.setSelected(true);
                tvSubmit.setOnClickListener(null);
            }else{
                tvSubmit.setText("去提交");
                tvSubmit.setSelected(false);
                // Registers the view for the adapter's item-child click callback, so whoever sets
                // that listener handles the tap.
                helper.addOnClickListener(R.id.iv_submit_task);
            }
        }

    }
}
