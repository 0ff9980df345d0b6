/*
 * Shows one school post and lets the user tick its pictures into, or out of, a growth record on
 * the server. initData closes the screen when no post id is given; otherwise it fetches the post,
 * and refreshUi fills the header, text and a two-column picture grid. hasAddPicList holds the URLs
 * already in the record, is seeded from the post's growth data set and is handed to the grid
 * adapter. Ticking a picture adds it and sends the whole list, keeping the record id that comes
 * back; unticking deletes that picture from the record named by growSetDataId.
 */
package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.ui.grow_album.adapter.ImageTwoAdapter;
import com.zenderio.baby.ui.grow_album.bean.RspAddToGrowData;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivitySelDynamicDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SelDynamicDetailActivity extends BaseActivity<AlbumActivitySelDynamicDetailBinding, TodayTaskListVModel> {
    int curPageIndex = 1;
    ImageTwoAdapter picAdapter;
    String dynamicInfoId;
    View mHeadView;
    /**
     * Id of the growth record holding the ticked pictures; it is set from the post's data set or
     * from a save's answer, and removal sends nothing while it is empty.
     */
    private String growSetDataId;
    List<String> hasAddPicList = new ArrayList<>();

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
        dynamicInfoId = getIntent().getStringExtra("dynamicInfoId");
        // Without a post id there is nothing to fetch, so the screen closes before any request.
        if (TextUtils.isEmpty(dynamicInfoId)) {
            finish();
            return;
        }
        viewModel.setTitleText("详情");
        MsgService.getInstance().getDynamicInfo(dynamicInfoId)
                .subscribeWith(new ApiObserver<BaseResponse<RspDynamic>>() {
                    @Override
                    public void onResult(BaseResponse<RspDynamic> res) {
                        refreshUi(res.getResult());
                    }
                });
    }

    private void refreshUi(RspDynamic mData) {
        if (mData.dynamicInfo != null) {
            if (mData.dynamicInfo.getUserInfo() != null) {
                ImageLoader.loadHead(binding.ivHead, mData.dynamicInfo.getUserInfo().getImgUrl());
                binding.tvName.setText(mData.dynamicInfo.getUserInfo().getUserName());
            }
            binding.tvTime.setText(mData.dynamicInfo.getCreated());
            binding.tvContent.setText(mData.dynamicInfo.getCentent());
            // Only a data set with a non-empty imgUrlOption seeds the record id and the ticked
            // list; for example "a.jpg,b.jpg" adds two entries.
            if (mData.getGrowthDataSet() != null && !TextUtils.isEmpty(mData.getGrowthDataSet().imgUrlOption)) {
                growSetDataId = mData.getGrowthDataSet().growthDataId;
                String[] startImgs = mData.getGrowthDataSet().imgUrlOption.split(",");
                for (String img : startImgs) {
                    hasAddPicList.add(img);
                }
            }
            // Without picture URLs no grid or adapter is built, and picAdapter stays null.
            if (!TextUtils.isEmpty(mData.dynamicInfo.getImgUrl())) {
                binding.rvGallery.setVisibility(View.VISIBLE);
                binding.rvGallery.setLayoutManager(new GridLayoutManager(this, 2));
                List<String> list = Arrays.asList(mData.dynamicInfo.getImgUrl().split(","));
                picAdapter = new ImageTwoAdapter(list, hasAddPicList);
                binding.rvGallery.setAdapter(picAdapter);
                picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only taps on the check area toggle; each branch refreshes the row after
                        // the list changes so it redraws in its new state.
                        if (view.getId() == R.id.layout_check) {
                            if (!hasAddPicList.contains(picAdapter.getItem(position))) {
                                hasAddPicList.add(picAdapter.getItem(position));
                                adapter.notifyItemChanged(position);
                                // Sends every ticked URL, not just the new one.
                                saveToGrowthData();
                            } else {
                                // The delete request names the picture before it leaves the local
                                // list.
                                String pic = picAdapter.getItem(position);
                                removeFromGrowthData(pic);
                                hasAddPicList.remove(pic);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Stores the record id from the answer so that a later untick can name the record.
     */
    private void saveToGrowthData() {
        GrowAlbumService.getInstance().addToGrowthData(dynamicInfoId, hasAddPicList)
                .subscribeWith(new ApiObserver<BaseResponse<RspAddToGrowData>>() {
                    @Override
                    public void onResult(BaseResponse<RspAddToGrowData> res) {
                        growSetDataId = res.getResult().getGrowthDataId();
                    }
                });
    }

    /**
     * With no record id nothing is sent, yet the caller still unticks the picture locally; the
     * answer is not used.
     */
    private void removeFromGrowthData(String pic) {
        if (TextUtils.isEmpty(growSetDataId)) {
            return;
        }
        GrowAlbumService.getInstance().delContentImg(pic, growSetDataId)
                .subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse res) {

                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_sel_dynamic_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
