/*
 * Lists the growth albums and lets the user add photos. getListData reloads page 1 on every
 * onResume and after each upload, and rebuilds the adapter as the placeholder add row followed by
 * the server's albums. A child click opens a multi-image picker. onActivityResult collects the
 * file paths and uploads them, then calls addGrowAlbum with the returned URLs under today's date
 * and refreshes the list once that succeeds.
 */
package com.zenderio.baby.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.entity.growth.AlbumListRsp;
import com.zenderio.baby.ui.main.adapter.AlbumItemAdapter;
import com.zenderio.baby.ui.publish.GlideEngine;
import com.zenderio.baby.ui.stu_growth.AlbumDetailActivity;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.GrowFragmentHomeTabBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Growth tab: the album timeline by day. The first row adds picked photos as today's album
 * (addGrowAlbum), a day row opens that album.
 */
public class GrowTeaCenterFragment extends BaseFragment<GrowFragmentHomeTabBinding, BaseViewModel> {

    /**
     * Request code that onActivityResult checks so that only this picker's result is accepted.
     */
    private static final int REQ_PIC = 21;
    AlbumItemAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.grow_fragment_home_tab;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AlbumItemAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The placeholder add row is skipped, so only real albums open the detail screen.
                if (!mAdapter.getItem(position).isFirstAdd()) {
                    startActivity(AlbumDetailActivity.class, AlbumDetailActivity.getBundle(mAdapter.getItem(position)));
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is not checked; any registered child-view click opens the picker.
                PictureSelector.create(GrowTeaCenterFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .maxSelectNum(9)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(REQ_PIC);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker, another request code or a missing intent leaves the list untouched.
        if (requestCode != REQ_PIC || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            // The real path is preferred; getPath is the fallback when the real path is null or
            // empty.
            paths.add(TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
        }
        // The date is read once, before the upload starts, so the album gets the day the photos
        // were picked even if the upload finishes later.
        String today = DateConverter.converToMonth(new Date());
        // flatMap calls addGrowAlbum only after the upload emits its URLs. An upload error passes
        // straight to the observer and skips the album call.
        UserService.getInstance().uploadPicList(paths, TypeEnum.UploadPic.DYNAMIC)
                .flatMap(urls -> UserService.getInstance().addGrowAlbum(today, urls))
                .subscribe(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        getListData();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab, including the first show, so the list is loaded here
        // rather than in initData.
        getListData();
    }

    private void getListData() {
        UserService.getInstance().getGrowAlbumList(1).subscribe(new ApiObserver<BaseResponse<AlbumListRsp>>() {
            @Override
            public void onResult(BaseResponse<AlbumListRsp> response) {
                // Clearing and then re-adding the placeholder keeps it as the first row. With a
                // null result or a null list, only the placeholder remains.
                mAdapter.setNewData(null);
                mAdapter.addFirstDef();
                if (response.getResult() != null && response.getResult().list != null) {
                    mAdapter.addData(response.getResult().list);
                }
            }
        });
    }
}
