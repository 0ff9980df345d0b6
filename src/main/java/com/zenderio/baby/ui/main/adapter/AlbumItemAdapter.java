/*
 * Shows album entries, one row per day, with the day and month labels on each row. A placeholder
 * row marked as first-add shows only an add icon, whose click is delivered through the adapter's
 * child-click listener. Other rows show a nested four-column grid built from their media URLs by
 * ImageThreeAdapter, or hide the grid when there is no media.
 */
package com.zenderio.baby.ui.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.entity.growth.AlbumItem;
import com.zenderio.baby.entity.growth.MediaInfo;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AlbumItemAdapter extends BaseQuickAdapter<AlbumItem, BaseImgHolder> {
   public AlbumItemAdapter() {
        super(R.layout.grow_item_album_center);
    }

    /**
     * Appends a placeholder entry for today. The substrings assume a yyyy-MM-dd style string: the
     * first seven characters become the month label and everything from index 8 becomes the day.
     */
    public void addFirstDef() {
        AlbumItem mAlbumItem = new AlbumItem();
        mAlbumItem.setFirstAdd(true);
        String dateStr= DateConverter.converToMonth(new Date());
        mAlbumItem.setDay(dateStr);
        mAlbumItem.setMonth(dateStr.substring(0,7));
        mAlbumItem.setMonthOfDay(dateStr.substring(8));
        addData(mAlbumItem);
    }

    @Override
    protected void convert(BaseImgHolder helper, AlbumItem item) {
        helper.setText(R.id.tv_day,item.getMonthOfDay());
        helper.setText(R.id.tv_month,item.getMonth());
        RecyclerView rv_content=helper.getView(R.id.rv_gallery);
        if(item.isFirstAdd()){
            // In this adapter helper, setGone with true makes the view visible and false hides it.
            helper.setGone(R.id.iv_add,true);
            helper.addOnClickListener(R.id.iv_add);
            rv_content.setVisibility(View.GONE);
        }else{
            helper.setGone(R.id.iv_add,false);
            if(null!=item.getMediaResDtos()&&item.getMediaResDtos().size()>0){
                rv_content.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are created on every bind, so a recycled row
                // never keeps the previous row's images.
                rv_content.setLayoutManager(new GridLayoutManager(mContext,4));
                // The grid width is the screen width minus 74 dp. With 4 columns and 6 dp spacing,
                // a 1080 px screen at density 3 gives 858 px, and each cell is (858 − 4×18)/4 =
                // 196 px.
                float viewW=ScreenUtils.getScreenWidth()-SizeUtils.dp2px(74f);
                List<String> urlList=new ArrayList<>();
                for(MediaInfo media:item.getMediaResDtos()){
                    urlList.add(media.getUrl());
                }
                ImageThreeAdapter picAdapter=new ImageThreeAdapter(urlList,viewW);
                picAdapter.setItemCol(4);
                picAdapter.setItemSpace(SizeUtils.dp2px(6f));
                rv_content.setAdapter(picAdapter);
            }else{
                rv_content.setVisibility(View.GONE);
            }
        }
    }
}
