/*
 * Shows picked media as square grid cells with a delete badge. A CustAddMedia entry is drawn as
 * the add slot: a default picture with no badge. Cell size is computed once in the constructor
 * from the screen width and applied to each cell on bind.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenderio.baby.entity.CustAddMedia;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

public class PhotoItemApater extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {

    private int itemW;
    private int itemCount = 4;
    private int padding = SizeUtils.dp2px(14);

    public PhotoItemApater() {
        super(R.layout.task_item_photo, null);

        // square cells sized so that itemCount of them plus paddings fill the screen width
        int screenWidth = ScreenUtils.getScreenWidth();
        // Example: a 1080 px screen with padding 42 px (14dp at 3x) gives (1080 - 42*5)/4 = 217
        // px.
        itemW = (screenWidth - (padding*(itemCount+1)))/itemCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {

        ImageView ivPic = helper.getView(R.id.iv_pic);
        ImageView ivDel = helper.getView(R.id.iv_del);

        ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) ivPic.getLayoutParams();
        clp.width = itemW;
        clp.height = itemW;
        // Each cell gets half the padding on every side, so two neighbours together leave a full
        // padding between them.
        clp.setMargins(padding/2,padding/2,padding/2,padding/2);

        if(item instanceof CustAddMedia){
            ivDel.setVisibility(View.GONE);
            ivPic.setImageResource(R.drawable.ic_photo_def);
        }else{
            ivDel.setVisibility(View.VISIBLE);
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's current position is read at click time, so rows that shifted
                    // after earlier removals still delete their own entry.
                    remove(helper.getAdapterPosition());
                }
            });
            // Loads the compressed path, with the default picture as placeholder.
            ImageLoader.load(ivPic,item.getCompressPath(),R.drawable.ic_photo_def);
        }

    }
}
