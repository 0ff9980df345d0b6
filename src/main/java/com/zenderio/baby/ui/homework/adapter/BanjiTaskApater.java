/*
 * Binds each HomeworkItem to a task card showing the current user's head image from UserCache (not
 * a per-item author), the title with a fixed fallback, the content, the date and a thumbnail.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BanjiTaskApater extends BaseQuickAdapter<HomeworkItem,BaseImgHolder> {

    public BanjiTaskApater() {
        super(R.layout.task_item_banji_task, null);
    }

    @Override
    protected void convert(BaseImgHolder helper, HomeworkItem item) {
        helper.loadHead(R.id.iv_head, UserCache.getInstance().getUserInfo().getImgUrl());
        // An empty or null title falls back to the fixed label "今日打卡".
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getTitle())?"今日打卡":item.getTitle());
        helper.setText(R.id.tv_task_content,item.getCentent());
        helper.setText(R.id.tv_date,item.getDateTime());

        ImageView view = helper.getView(R.id.iv_task);
        // imgUrl holds comma-separated URLs and only the first is shown, e.g. "a.jpg,b.jpg" loads
        // a.jpg; task_today is both the empty-case image and the load placeholder.
        if(TextUtils.isEmpty(item.getImgUrl())){
            view.setImageResource(R.drawable.task_today);
        }else{
            ImageLoader.load(view,item.getImgUrl().split(",")[0],R.drawable.task_today);
        }
    }
}
