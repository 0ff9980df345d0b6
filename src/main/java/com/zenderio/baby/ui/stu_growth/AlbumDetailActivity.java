/*
 * Shows the photos of one growth album in a four-column grid and lets the user select and delete
 * some. initData takes the album id and header dates from the passed AlbumItem. getGrowDetail then
 * fetches the full album, and refreshList stores it in mAlbumItem and builds picAdapter. The
 * toolbar's right text toggles selection mode, and the delete button asks for confirmation before
 * sendDelReq runs; both handlers ignore taps until picAdapter exists. Selected adapter positions
 * line up with mAlbumItem's media list because the adapter's URL list is built from that list in
 * the same order.
 */
package com.zenderio.baby.ui.stu_growth;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.growth.AlbumItem;
import com.zenderio.baby.entity.growth.MediaInfo;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PubActivityAlbumDetailBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class AlbumDetailActivity extends BaseActivity<PubActivityAlbumDetailBinding, FamilyAuthVModel> {
    public static Bundle getBundle(AlbumItem item){
        Bundle bundle = new Bundle();
        bundle.putSerializable("AlbumItem",item);
        return bundle;
    }
    ImageThreeAdapter picAdapter;
    String growthAlbumId;
    /**
     * Full album from the detail request. It is null until the response arrives, and its media
     * list is the one whose order the adapter's positions refer to.
     */
    AlbumItem mAlbumItem;

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();

        // The AlbumItem extra, stored by getBundle under the same key, supplies only the id and
        // the header day and month. The media list comes from the detail request.
        AlbumItem item = (AlbumItem) getIntent().getSerializableExtra("AlbumItem");
        growthAlbumId = item.getGrowthAlbumId();

        viewModel.setTitleText("查看相册");
        viewModel.setRightText("选择");
        viewModel.setRightTextVisible(View.VISIBLE);
        binding.tvDay.setText(item.getMonthOfDay());
        binding.tvMonth.setText(item.getMonth());

        getGrowDetail();
        viewModel.uiClickRightTxt.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(picAdapter!=null){
                    // The right text view's selected state is the mode flag. Each tap flips it,
                    // and then the text, the delete button's visibility and the adapter's check
                    // mode follow it.
                    binding.include.tvRightText.setSelected(!binding.include.tvRightText.isSelected());
                    if(binding.include.tvRightText.isSelected()){
                        viewModel.setRightText("取消");
                        binding.tvDelete.setVisibility(View.VISIBLE);
                        picAdapter.setEditCheckMode(true);
                    }else {
                        picAdapter.setEditCheckMode(false);
                        viewModel.setRightText("选择");
                        binding.tvDelete.setVisibility(View.GONE);
                    }
                }
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(picAdapter!=null){
                    if(picAdapter.getSelectIdList().size()>0){
                        new XPopup.Builder(AlbumDetailActivity.this)
                                .asConfirm("确认删除？", "", "取消", "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                sendDelReq();
                                            }
                                        }, null, false).show();
                    }else {
                        ToastUtils.showShort("请选择需要删除的图片");
                    }
                }
            }
        });
    }

    /**
     * Selected positions are turned into MediaInfo objects before anything is removed, because
     * removing by position would shift the later ones. Example: media [A, B, C] with positions [0,
     * 2] selected gives [A, C]. After success only B is left, and the grid shows B's URL.
     */
    private void sendDelReq() {
        List<Integer> selectIdList = picAdapter.getSelectIdList();
        List<MediaInfo> inforList = new ArrayList<>();
        for (int i = 0; i < selectIdList.size(); i++) {
            inforList.add(mAlbumItem.getMediaResDtos().get(selectIdList.get(i)));
        }
        showDialog("");
        UserService.getInstance().delGrowAlbum(mAlbumItem.getGrowthAlbumId(),inforList)
                .subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        // On success the album's own media list is trimmed by object, using the
                        // same instances taken from it above. The adapter data is then rebuilt
                        // from what remains, which keeps positions and media aligned for the next
                        // delete.
                        picAdapter.getSelectIdList().clear();
                        picAdapter.getData().clear();
                        for (MediaInfo mediaInfo : inforList) {
                            mAlbumItem.getMediaResDtos().remove(mediaInfo);
                        }
                        for (MediaInfo mediaInfo : mAlbumItem.getMediaResDtos()) {
                            picAdapter.getData().add(mediaInfo.getUrl());
                        }
                        picAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Closes the dialog opened by showDialog before the request.
                        dismissDialog();
                    }
                });
    }

    private void getGrowDetail(){
        UserService.getInstance().getGrowAlbumDetail(growthAlbumId)
                .subscribeWith(new ApiObserver<BaseResponse<AlbumItem>>() {
                    @Override
                    public void onResult(BaseResponse<AlbumItem> baseResponse) {
                        refreshList(baseResponse.getResult());
                    }
                });
    }

    private void refreshList(AlbumItem item){
        mAlbumItem = item;
        binding.rvGallery.setLayoutManager(new GridLayoutManager(this,4));
        // The width handed to the adapter is the screen width minus 74dp (20+8+4+18+18+6). It is
        // used with 4 columns and a 6dp gap to match the 4-span grid.
        float mWidth = ScreenUtils.getScreenWidth()- SizeUtils.dp2px(20+8+4+18+18+6);
        List<String> imgList = new ArrayList<>();
        for (MediaInfo imageInfo: item.getMediaResDtos()) {
            imgList.add(imageInfo.getUrl());
        }
        // A new adapter is created on each refresh, so any selection held by an earlier one is
        // dropped.
        picAdapter = new ImageThreeAdapter(imgList,mWidth);
        picAdapter.setItemCol(4);
        picAdapter.setItemSpace(SizeUtils.dp2px(6));
        picAdapter.setSupportCheck(true);
        binding.rvGallery.setAdapter(picAdapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pub_activity_album_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
