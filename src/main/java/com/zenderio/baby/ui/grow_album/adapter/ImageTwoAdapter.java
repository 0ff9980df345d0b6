/*
 * Shows a grid of image URLs, each with a check label telling whether that URL is already in the
 * growth album. The selection list is the caller's own reference and is only read here, so the
 * caller must update it and rebind the rows.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    List<String> mSelectIdList;

    public ImageTwoAdapter(List<String> data,List<String> idList) {
        super(R.layout.album_item_pic_two, data);
        mSelectIdList=idList;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView ivPic=holder.getView(R.id.iv_image);
        ImageLoader.load(ivPic,item,R.drawable.def_pic);
        TextView tvCheck=holder.getView(R.id.tv_check);
        // Membership is tested by URL string, so the selection list must hold the same URL values
        // as the data.
        if(mSelectIdList.contains(item)){
            tvCheck.setSelected(true);
            tvCheck.setText("已放入成长册");
        }else{
            tvCheck.setSelected(false);
            tvCheck.setText("去放入成长册");
        }
        // Clicks on layout_check go to the adapter's child-click listener; nothing is toggled
        // here.
        holder.addOnClickListener(R.id.layout_check);
    }
}
