/*
 * Lays out image URLs in a grid whose cell size is derived from a given total width, a column
 * count, a spacing and optional width and height caps. A cell can also carry an
 * add-to-growth-album label, driven by a list of paths already added. It can also show a check
 * mark in a selection mode keyed by adapter position. A tap goes to the external callback if one
 * is set; otherwise it toggles selection in edit mode, or opens a full-screen viewer over all
 * images. setSupportCheck must run before edit mode is used, because it creates the selection
 * list.
 */
package com.zenderio.baby.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.util.ICallBack;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageThreeAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * When set, this callback receives every tap and the built-in selection and preview behaviour
     * is skipped.
     */
    public ICallBack<Integer> mItemCallBack;
    boolean isSupportItemClick=true;

    boolean isSupportCheck=false;

    boolean isSupportAddGrowth=false;
    /**
     * Holds adapter positions, not ids. It stays null until setSupportCheck creates it.
     */
    List<Integer> mSelectIdList;

    List<String> hasAddPicList;

    int itemCol=3;

    int itemSpace;

    boolean isEditCheckMode=false;

    /**
     * A value of -1 means no cap; these caps are only set through setColNum.
     */
    int maxPicW=-1;
    int maxPicH=-1;

    /**
     * 图片区域总宽度，可通过{@link #setColNum}来改变最大值和列数
     */
    float totalWidth;

    public ImageThreeAdapter(List<String> picList, float totalW) {
        super(R.layout.item_pic_one, picList);
        totalWidth=totalW;
        itemSpace= SizeUtils.dp2px(10f);
    }

    public void setHasAddPicList(List<String> hasAddPicList){
        this.hasAddPicList=hasAddPicList;
        isSupportAddGrowth=true;
    }

    /**
     * @param colNum 列数
     * @param initPicW 轮播大图 单图大小时更有用，想缩小单张图大小，可以增大colNum
     * @param initPicH initPicW为图片宽，则initPicH为图片高
     */
    public void setColNum(int colNum, int initPicW, int initPicH) {
        this.itemCol=colNum;
        maxPicW=initPicW;
        maxPicH=initPicH;
    }

    @Override
    protected void convert(BaseViewHolder helper, String picPath) {
        // Each cell gets an equal share of the width left after spacing. For example, 900 px total
        // with 3 columns and 30 px spacing gives (900 − 90)/3 = 270 px.
        float itemDefW=(totalWidth-itemSpace*itemCol)/itemCol;
        ImageView ivPic=helper.getView(R.id.iv_image);
        //处理图片宽高
        ViewGroup.MarginLayoutParams lp= (ViewGroup.MarginLayoutParams) ivPic.getLayoutParams();
        // Each cap applies only when the computed size exceeds it, and width and height are capped
        // separately. An uncapped cell is square.
        if(maxPicW>0&&itemDefW>maxPicW){
            lp.width=maxPicW;
        }else{
            lp.width=(int)itemDefW;
        }
        if(maxPicH>0&&itemDefW>maxPicH){
            lp.height=maxPicH;
        }else{
            lp.height=(int)itemDefW;
        }

        // Half the spacing on each side, so two neighbouring cells are a full itemSpace apart.
        lp.rightMargin=itemSpace/2;
        lp.leftMargin=itemSpace/2;
        ivPic.setLayoutParams(lp);
        ImageLoader.load(ivPic,picPath,R.drawable.def_pic);
        if(isSupportAddGrowth){
            helper.addOnClickListener(R.id.tv_to_add_grow_data);
            TextView goAddView=helper.getView(R.id.tv_to_add_grow_data);
            goAddView.setVisibility(View.VISIBLE);
            // The match is by string equality on the path, so the list must hold the same strings
            // as this adapter's data.
            if(hasAddPicList.contains(picPath)){
                goAddView.setSelected(true);
                goAddView.setText("已放入成长册");
            }else{
                goAddView.setSelected(false);
                goAddView.setText("去放入成长册");
            }
        }

        if(isSupportCheck){
            if(isEditCheckMode){
                // The current adapter position is compared, so a stored selection points at
                // whatever item later occupies that position.
                if(mSelectIdList.contains(helper.getAdapterPosition())){
                    helper.setGone(R.id.iv_check,true);
                }else{
                    helper.setGone(R.id.iv_check,false);
                }
            }else{
                helper.setGone(R.id.iv_check,false);
            }
        }

        if(isSupportItemClick){
            // A fresh listener replaces the old one on each bind. It reads the holder's position
            // at click time, not at bind time.
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null!=mItemCallBack){
                        mItemCallBack.call(helper.getAdapterPosition());
                    }else{
                        if(isSupportCheck&&isEditCheckMode){
                            if(mSelectIdList.contains(helper.getAdapterPosition())){
                                // The cast to Integer makes this remove(Object), which removes the
                                // position value; without it, remove(int) would remove by index.
                                mSelectIdList.remove((Integer)helper.getAdapterPosition());
                            }else{
                                mSelectIdList.add(helper.getAdapterPosition());
                            }
                            // Rebinding just this row redraws its check mark.
                            notifyItemChanged(helper.getAdapterPosition());
                        }else{
                            // The viewer takes a List of Object, so the string data are copied
                            // into one. The loader below casts each entry back to String.
                            List<Object> urlList=new ArrayList<>();
                            urlList.addAll(getData());
                            ImageViewerPopupView imgPopup=new XPopup.Builder(mContext).asImageViewer(ivPic, helper.getAdapterPosition(),
                                    urlList,  new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {

                                        }
                                    }, new XPopupImageLoader() {
                                        @Override
                                        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
                                            ImageLoader.load(imageView,(String) uri,R.drawable.def_pic);
                                        }

                                        @Override
                                        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
                                            return null;
                                        }



                                    });
                            imgPopup.isShowSaveButton(false);
                            imgPopup.show();
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置单击时，是否有默认跳转到预览界面
     */
    public void setSupportItemClick(boolean support){
        isSupportItemClick=support;
    }

    public boolean isEditCheckMode(){
        return isEditCheckMode;
    }

    /**
     * A full refresh is needed because every row's check mark depends on this flag.
     */
    public void setEditCheckMode(boolean edit){
        isEditCheckMode=edit;
        notifyDataSetChanged();
    }

    /**
     * Like setItemCol, this does not refresh; the new value is used by rows bound afterwards.
     */
    public void setItemSpace(int tempItemSpace){
        itemSpace=tempItemSpace;
    }

    public void setItemCol(int tempCol){
        itemCol=tempCol;
    }

    /**
     * Each call starts a new empty selection.
     */
    public void setSupportCheck(boolean support){
        isSupportCheck=support;
        mSelectIdList=new ArrayList<>();
    }

    public void setItemCallBack(ICallBack<Integer> itemCallBack){
        mItemCallBack=itemCallBack;
    }

    public List<Integer> getSelectIdList(){
        return mSelectIdList;
    }

    /**
     * Splits a comma-separated path string and picks the layout from the image count. One image
     * gets 1 column with width capped at 90% of the parent and height at 75% of that. With a 1000
     * px parent that is 900×675 px. Two or four images get 2 columns capped at 45% width. Any
     * other count gets 3 uncapped columns. It attaches a matching grid layout manager and the
     * adapter to the given RecyclerView.
     */
    public static ImageThreeAdapter getAndSetPicAdapter(Context context , RecyclerView rvView, String picPaths, float parentWidth){
        List<String> result= Arrays.asList(picPaths.split(","));
        int itemCon=3;
        int modeW=-1;
        int modeH=-1;
        if(result.size()==1){
            itemCon=1;
            modeW=(int)(parentWidth*0.9f);
            modeH=(int)(modeW*0.75f);
        }else if(result.size()==2||result.size()==4){
            itemCon=2;
            modeW=(int)(parentWidth*0.45f);
            modeH=(int)(modeW*0.75f);
        }
        ImageThreeAdapter picAdapter=new ImageThreeAdapter(result,parentWidth);
        picAdapter.setColNum(itemCon,modeW,modeH);
        rvView.setLayoutManager(new GridLayoutManager(context,itemCon));
        rvView.setAdapter(picAdapter);
        return picAdapter;
    }

}
