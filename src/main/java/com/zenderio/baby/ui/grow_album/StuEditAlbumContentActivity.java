/*
 * Edits one growth record. getBundle packs its id and initData reads it back, closing the screen
 * when the id is empty; otherwise it loads the whole growth detail and shows the record whose id
 * matches. showRecord splits the record's comma-joined picture urls into imgList, and
 * refreshGallery builds a new checkable three-column adapter over that list. The title bar's right
 * button runs delSelected, which sends one delete request per checked picture; as each one
 * succeeds, it removes that url, rebuilds the gallery, and finishes the screen once no picture is
 * left.
 */
package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.ui.grow_album.bean.GrowAlbumInfo;
import com.zenderio.baby.ui.grow_album.bean.RecordData;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivityEditContentBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * One growth record of the album: its text and pictures; checked pictures are taken out of the
 * growth book with "删除".
 */
public class StuEditAlbumContentActivity extends BaseActivity<AlbumActivityEditContentBinding, ToolbarViewModel> {

    /**
     * Set once in initData from the intent extra, and sent with the url in every delete request.
     */
    String growthDataId;
    /**
     * Read by showRecord, refreshGallery and the delete callbacks; positions from the adapter's
     * selection are used as indexes into it.
     */
    List<String> imgList = new ArrayList<>();

    /**
     * Pass this bundle when starting the activity; its key must match the one initData reads.
     */
    public static Bundle getBundle(String growthDataId) {
        Bundle bundle = new Bundle();
        bundle.putString("growthDataId", growthDataId);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        growthDataId = getIntent().getStringExtra("growthDataId");
        // With a null or empty id there is nothing to show, so the screen closes before any
        // request is made.
        if (TextUtils.isEmpty(growthDataId)) {
            finish();
            return;
        }
        viewModel.setTitleText("编辑内容");
        viewModel.setRightText("删除");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                delSelected();
            }
        });
        binding.rvGallery.setLayoutManager(new GridLayoutManager(this, 3));

        GrowAlbumService.getInstance().getGrowDetail().subscribeWith(new ApiObserver<BaseResponse<GrowAlbumInfo>>() {
            @Override
            public void onResult(BaseResponse<GrowAlbumInfo> response) {
                if (response.getResult() != null && response.getResult().getRecordList() != null) {
                    for (RecordData record : response.getResult().getRecordList()) {
                        // Matching compares the ids as strings; if several records share the id,
                        // each is shown in turn and the last one stays.
                        if (growthDataId.equals(record.getGrowthDataId())) {
                            showRecord(record);
                        }
                    }
                }
            }
        });
    }

    private void showRecord(RecordData record) {
        binding.tvContent.setText(record.getContent());
        imgList = new ArrayList<>();
        // With no picture string imgList stays empty, while "a,b" gives two entries.
        if (!TextUtils.isEmpty(record.getImgUrlOption())) {
            imgList.addAll(Arrays.asList(record.getImgUrlOption().split(",")));
        }
        refreshGallery();
    }

    private void refreshGallery() {
        // The adapter is built anew on each change rather than updated in place; it gets the
        // screen width minus 20dp to lay out three columns with 6dp gaps.
        ImageThreeAdapter picAdapter = new ImageThreeAdapter(imgList, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20));
        picAdapter.setItemCol(3);
        picAdapter.setItemSpace(SizeUtils.dp2px(6));
        picAdapter.setSupportCheck(true);
        picAdapter.setEditCheckMode(true);
        binding.rvGallery.setAdapter(picAdapter);
    }

    private void delSelected() {
        ImageThreeAdapter picAdapter = (ImageThreeAdapter) binding.rvGallery.getAdapter();
        // With no adapter or nothing checked, only a toast is shown and no request is sent.
        if (picAdapter == null || picAdapter.getSelectIdList().isEmpty()) {
            ToastUtils.showShort("请选择需要删除的图片");
            return;
        }
        for (Integer position : picAdapter.getSelectIdList()) {
            // Each url is captured before its request is sent, and removal goes by url, not by
            // position.
            String url = imgList.get(position);
            GrowAlbumService.getInstance().delContentImg(url, growthDataId).subscribeWith(new ApiObserver<BaseResponse>() {
                @Override
                public void onResult(BaseResponse response) {
                    imgList.remove(url);
                    refreshGallery();
                    // A record left with no pictures closes the screen.
                    if (imgList.isEmpty()) {
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_edit_content;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
