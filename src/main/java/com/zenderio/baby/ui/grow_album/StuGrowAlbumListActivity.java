/*
 * Shows the parent's growth page. initData sets up the title bar, whose right button opens
 * CustAlbumAddPopupView, and an empty AlbumDataApater list. onResume fetches the growth detail
 * each time the screen returns. The response shows the banner with the baby's album books when
 * there are any, hides it otherwise, and replaces the list with the growth records.
 */
package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.ui.grow_album.adapter.AlbumDataApater;
import com.zenderio.baby.ui.grow_album.adapter.BannerAlbumAdapter;
import com.zenderio.baby.ui.grow_album.bean.GrowAlbumInfo;
import com.zenderio.baby.ui.grow_album.dialog.CustAlbumAddPopupView;
import com.zenderio.teacher.R;
import com.lxj.xpopup.XPopup;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivityGrowDetailBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The parent's growth page: the baby's album books by term (banner) and the growth records; "添加"
 * adds records from school posts or by posting.
 */
public class StuGrowAlbumListActivity extends BaseActivity<AlbumActivityGrowDetailBinding, ToolbarViewModel> {

    /**
     * Created in initData and refilled by every onResume response.
     */
    AlbumDataApater mAdapter;

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("成长");
        viewModel.setRightText("添加");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A new popup is built on each tap.
                new XPopup.Builder(StuGrowAlbumListActivity.this).asCustom(new CustAlbumAddPopupView(StuGrowAlbumListActivity.this)).show();
            }
        });
        mAdapter = new AlbumDataApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // also shows records added from the screens this one opens
        GrowAlbumService.getInstance().getGrowDetail().subscribeWith(new ApiObserver<BaseResponse<GrowAlbumInfo>>() {
            @Override
            public void onResult(BaseResponse<GrowAlbumInfo> response) {
                GrowAlbumInfo info = response.getResult();
                // A null result leaves both banner and list as they were.
                if (info == null) {
                    return;
                }
                // A null or empty album list hides the banner so it takes no space; one or more
                // books show it, with a new adapter each time.
                if (info.getBabyAlbumList() != null && info.getBabyAlbumList().size() > 0) {
                    binding.banner.setVisibility(View.VISIBLE);
                    binding.banner.setAdapter(new BannerAlbumAdapter(info.getBabyAlbumList()));
                } else {
                    binding.banner.setVisibility(View.GONE);
                }
                // Replaces all rows, so records removed elsewhere are gone when the screen comes
                // back.
                mAdapter.setNewData(info.getRecordList());
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_grow_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
