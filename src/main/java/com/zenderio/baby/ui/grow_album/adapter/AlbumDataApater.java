/*
 * Renders a timeline of records, each with a title, publisher, content, a date badge and one media
 * area. The date badge is grouped by comparing each row with the row above it. The media area
 * shows a video cover, an image grid or nothing, in that order of priority. Tapping a video cover
 * starts playback through SimplePlayer with the record's video URL.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.ui.grow_album.bean.RecordData;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.ui.publish.SimplePlayer;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class AlbumDataApater extends BaseQuickAdapter<RecordData, BaseViewHolder> {
    public AlbumDataApater() {
        super(R.layout.album_item_dynamic, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordData item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_name, item.getPublisher());
        helper.setText(R.id.tv_content, item.getContent());
        RecyclerView rvGallery = helper.getView(R.id.rv_gallery);
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvMonth = helper.getView(R.id.tv_month);
        // the date is shown only when it differs from the previous item's date
        boolean isShowDate = true;
        // The first row has no predecessor, so it always shows its date. Later rows look up the
        // previous item by adapter position, and both month and day must match for the badge to be
        // hidden.
        if (helper.getAdapterPosition() == 0) {
            isShowDate = true;
        } else {
            RecordData lastData = getItem(helper.getAdapterPosition() - 1);
            if (lastData.getMonth().equals(item.getMonth()) && lastData.getDay().equals(item.getDay())) {
                isShowDate = false;
            }
        }

        if (isShowDate) {
            tvDay.setVisibility(View.VISIBLE);
            tvMonth.setVisibility(View.VISIBLE);
            tvDay.setText(item.getDay());
            // The month label is the raw month value with the month character appended, e.g. "5"
            // becomes "5月".
            tvMonth.setText(item.getMonth() + "月");
        } else {
            tvDay.setVisibility(View.GONE);
            tvMonth.setVisibility(View.GONE);
        }

        // A non-empty video URL wins even when images are also present; the first comma-separated
        // entry of the image string is used as the video's cover.
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            ImageView ivVideo = helper.getView(R.id.iv_video);
            ivVideo.setVisibility(View.VISIBLE);
            // setGone with true makes the view visible and with false makes it gone, so this shows
            // the play icon over the cover.
            helper.setGone(R.id.iv_play, true);
            rvGallery.setVisibility(View.GONE);
            List<String> imgList = Arrays.asList(item.getImgUrlOption().split(","));
            if (imgList.size() > 0)
                ImageLoader.load(ivVideo, imgList.get(0));
            ivVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimplePlayer.start(mContext, item.getVideoUrl());
                }
            });
        } else if (!TextUtils.isEmpty(item.getImgUrlOption())) {
            helper.setGone(R.id.iv_video, false);
            helper.setGone(R.id.iv_play, false);
            rvGallery.setVisibility(View.VISIBLE);
            // A new three-column grid and a new image adapter are attached on every bind, so a
            // recycled row gets this record's images.
            rvGallery.setLayoutManager(new GridLayoutManager(mContext, 3));
            List<String> imgList = Arrays.asList(item.getImgUrlOption().split(","));
            // Gallery width is the screen width minus 73dp. Example: a 1080px screen at density 3
            // gives 1080 − 219 = 861f.
            float itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(73);
            rvGallery.setAdapter(new ImageThreeAdapter(imgList, itemWidth));
        } else {
            helper.setGone(R.id.iv_video, false);
            helper.setGone(R.id.iv_play, false);
            rvGallery.setVisibility(View.GONE);
        }

    }

}
