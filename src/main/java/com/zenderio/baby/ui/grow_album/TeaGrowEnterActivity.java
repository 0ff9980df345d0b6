/*
 * Shows the teacher's photo albums as a list. initData sets the title and an AlbumItemAdapter
 * whose row taps open AlbumDetailActivity with that item's bundle. onResume reloads the growth
 * detail each time the screen shows and keeps only its album list.
 */
package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.ui.grow_album.bean.GrowAlbumInfo;
import com.zenderio.baby.ui.main.adapter.AlbumItemAdapter;
import com.zenderio.baby.ui.stu_growth.AlbumDetailActivity;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivityTeaEnterBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The teacher's growth page: the photo albums by day; a day opens its album.
 */
public class TeaGrowEnterActivity extends BaseActivity<AlbumActivityTeaEnterBinding, ToolbarViewModel> {

    /**
     * Set up in initData and refilled from each onResume response.
     */
    AlbumItemAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("成长");
        mAdapter = new AlbumItemAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up from the adapter when tapped, so it matches the list as
                // last refreshed.
                startActivity(AlbumDetailActivity.class, AlbumDetailActivity.getBundle(mAdapter.getItem(position)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        GrowAlbumService.getInstance().getGrowDetail().subscribeWith(new ApiObserver<BaseResponse<GrowAlbumInfo>>() {
            @Override
            public void onResult(BaseResponse<GrowAlbumInfo> response) {
                // With a null result the previous albums stay; otherwise the list is replaced, and
                // the banner books and records in the same response are not used here.
                if (response.getResult() != null) {
                    mAdapter.setNewData(response.getResult().getAlbumList());
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_tea_enter;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
