/*
 * Binds one school post per row as a video thumbnail with a play icon, a grid of images, or text
 * only, then fills in author, title, time and content. For images, convert splits the
 * comma-separated image URL string, picks a column count and cell size from how many images there
 * are, and hands these to a fresh ImageThreeAdapter on the nested RecyclerView. Rows are recycled,
 * so each branch sets the visibility of the media views it uses instead of relying on layout
 * defaults.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.ui.publish.SimplePlayer;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

public class SchoolDynamicV2Adapter extends BaseQuickAdapter<SchoolDynamic, BaseImgHolder> {
    boolean isSupportDel = true;
    /**
     * Read once when the adapter is built, so a later user change in UserCache is not seen by this
     * instance.
     */
    String curUserId = UserCache.getInstance().getUserId();

    public SchoolDynamicV2Adapter() {
        super(R.layout.school_item_sel_dynamic);
    }

    @Override
    protected void convert(BaseImgHolder helper, SchoolDynamic item) {
        //初始化item的各个控件
        RecyclerView rv_gallery = helper.getView(R.id.rv_gallery);
        TextView tv_location= helper.getView(R.id.tv_location);

        if(item!=null){
            // A non-empty video URL wins over images, and the image URL string is then used only
            // for the thumbnail.
            if (!TextUtils.isEmpty(item.getVideoUrl())){//视频
                ImageView videoView = helper.getView(R.id.iv_video);
                videoView.setVisibility(View.VISIBLE);
                helper.setGone(R.id.iv_play,true);
                rv_gallery.setVisibility(View.GONE);
                tv_location.setVisibility(View.GONE);
                // A null image string yields an empty list, so the thumbnail load below is
                // skipped.
                List<String> urlList = Arrays.asList(item.getImgUrl() != null ? item.getImgUrl().split(",") : new String[0]);
                if(urlList.size()>0) {
                    //第一张图片是视频缩略图
                    ImageLoader.load(videoView,urlList.get(0));
                }
                // The listener is replaced on every bind so that a recycled row plays the video of
                // the item it now shows, not an earlier one.
                videoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //进入视频播放
                        SimplePlayer.start(mContext,item.getVideoUrl());

                    }
                });
            }else if (!TextUtils.isEmpty(item.getImgUrl())){//文章，图片
                helper.setGone(R.id.iv_video,false);
                helper.setGone(R.id.iv_play,false);
                rv_gallery.setVisibility(View.VISIBLE);
                GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                rv_gallery.setLayoutManager(manager);
                List<String> urlList = Arrays.asList(item.getImgUrl().split(","));

                // Row width in pixels is the screen width less 73dp; for example, a 1080px screen
                // at density 3 gives 1080 - 219 = 861.
                float width = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(73);
                float rate = 0.9f;

                int colWidth = -1;
                int colHeight = -1;
                int colNum = 3;
                // A single image gets one column at 90% width with a height of 0.75 of that width;
                // for example, 861 * 0.9 = 774.9 becomes 774 by 580.
                if(urlList.size()==1){
                    rate=0.9f;
                    width*=rate;
                    float ratio = 0.75f;
                    colNum = 1;
                    colWidth = (int)(width);
                    colHeight = (int)(ratio*colWidth);
                }else if(urlList.size() == 2||urlList.size() == 4){
                    rate = 0.45f;
                    width*=rate;
                    float ratio = 0.75f;
                    colNum = 2;
                    colWidth = (int)(width);
                    colHeight = (int)(ratio*colWidth);
                }
                // This manager replaces the three-column one set above, so the column count chosen
                // here is the one used; any other image count keeps 3 columns and -1 sizes.
                manager = new GridLayoutManager(mContext, colNum);
                rv_gallery.setLayoutManager(manager);

                // The adapter receives the full unscaled width, while per-cell sizes go through
                // setColNum.
                ImageThreeAdapter adapter=new  ImageThreeAdapter(urlList,ScreenUtils.getScreenWidth()-SizeUtils.dp2px(73));
                adapter.setColNum(colNum,colWidth,colHeight);
                rv_gallery.setAdapter(adapter);
            }else {//只有文字
                helper.setGone(R.id.iv_video,false);
                helper.setGone(R.id.iv_play,false);
                rv_gallery.setVisibility(View.GONE);
                tv_location.setVisibility(View.GONE);
            }
            if (item.getUserInfo() != null) {
                helper.loadHead(R.id.iv_head, item.getUserInfo().getImgUrl());
                helper.setText(R.id.tv_name, item.getUserInfo().getUserName());
            }
            if(TextUtils.isEmpty(item.getTitle())){
                helper.setGone(R.id.tv_title,false);
            }else{
                helper.setGone(R.id.tv_title,true);
                helper.setText(R.id.tv_title,item.getTitle());
            }


            helper.setText(R.id.tv_time, item.getCreated());
            helper.setText(R.id.tv_content, item.getCentent());
        }

    }
}
