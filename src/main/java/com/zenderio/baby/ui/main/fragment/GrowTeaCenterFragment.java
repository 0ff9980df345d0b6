package com.zenderio.baby.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.growth.AlbumListRsp;
import com.zenderio.baby.ui.grow_album.dialog.CustAlbumAddPopupView;
import com.zenderio.baby.ui.main.adapter.AlbumItemAdapter;
import com.zenderio.baby.ui.stu_growth.AlbumDetailActivity;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.priretia.mvvmhabit.databinding.GrowFragmentHomeTabBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Growth tab: the album timeline by day. The first row adds photos, a day row opens that album.
 */
public class GrowTeaCenterFragment extends BaseFragment<GrowFragmentHomeTabBinding, BaseViewModel> {

    AlbumItemAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.grow_fragment_home_tab;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        RecyclerView recyclerView = new RecyclerView(getContext());
        ((ViewGroup) binding.getRoot()).addView(recyclerView, new LinearLayout.LayoutParams(-1, -1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AlbumItemAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!mAdapter.getItem(position).isFirstAdd()) {
                    startActivity(AlbumDetailActivity.class, AlbumDetailActivity.getBundle(mAdapter.getItem(position)));
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                new XPopup.Builder(getContext())
                        .asCustom(new CustAlbumAddPopupView(getContext()))
                        .show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getListData();
    }

    private void getListData() {
        UserService.getInstance().getGrowAlbumList(1).subscribe(new ApiObserver<BaseResponse<AlbumListRsp>>() {
            @Override
            public void onResult(BaseResponse<AlbumListRsp> response) {
                mAdapter.setNewData(null);
                mAdapter.addFirstDef();
                if (response.getResult() != null && response.getResult().list != null) {
                    mAdapter.addData(response.getResult().list);
                }
            }
        });
    }
}
