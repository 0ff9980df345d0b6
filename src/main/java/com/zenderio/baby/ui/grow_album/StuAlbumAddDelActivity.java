/*
 * Lets the user remove and restore content items of one baby's growth album and then save.
 * initData reads growthFootprintsBabyId, fetches that album's content with its date range and page
 * count, and fills AlbumModifyAdapter with the items. The right-hand title button submits the ids
 * the adapter reports for deleting and restoring, together with the ids from the fetched bean, and
 * closes the screen on success. mBean links the two steps, so saving does nothing until the fetch
 * has answered.
 */
package com.zenderio.baby.ui.grow_album;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.grow_album.adapter.AlbumModifyAdapter;
import com.zenderio.baby.ui.grow_album.bean.RemoveAndRestoreContent;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.ObjectUtils;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivityAddDelBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuAlbumAddDelActivity extends BaseActivity<AlbumActivityAddDelBinding, MoreTopicsVModel> {
    int curPageIndex = 1;
    AlbumModifyAdapter mAdapter;
    String growthFootprintsBabyId;
    /**
     * Last fetched album content; null until the first answer, which the save handler checks.
     */
    RemoveAndRestoreContent mBean;

    public static Bundle getBundle(String growthFootprintsBabyId) {
        Bundle bundle = new Bundle();
        bundle.putString("growthFootprintsBabyId", growthFootprintsBabyId);
        return bundle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        switch (eventBean.getCode()) {

        }
    }

    @Override
    public void initData() {
        super.initData();
        // The key must match getBundle; this id picks which album content is fetched.
        growthFootprintsBabyId = getIntent().getStringExtra("growthFootprintsBabyId");
        EventBusUtil.register(this);
        viewModel.setTitleText("删减内容");
        viewModel.setRightText("保存");
        viewModel.setRightTextVisible(View.VISIBLE);
        mAdapter = new AlbumModifyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        GrowAlbumService.getInstance().queryRemoveAndRestoreContent(growthFootprintsBabyId)
                .subscribeWith(new ApiObserver<BaseResponse<RemoveAndRestoreContent>>() {
                    @Override
                    public void onResult(BaseResponse<RemoveAndRestoreContent> res) {
                        refreshUi(res.getResult());
                    }
                });
        // Runs on each emission of the view model's right-click observable; before the fetch
        // answers it sends nothing.
        viewModel.rightClickObserable.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (mBean == null) {
                    return;
                }
                // The baby and footprint ids come from the fetched bean, and the two id lists are
                // whatever the adapter reports at this moment.
                GrowAlbumService.getInstance().submitRemoveAndRestoreConten(mBean.getGrowthFootprintsBabyId(),
                        mBean.getGrowthFootprintsId(),
                        mAdapter.getDelIdsList(),
                        mAdapter.getRestoreIdsList())
                        .subscribeWith(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse res) {
                                ToastUtils.showShort("保存成功");
                                // The screen closes only from the result callback.
                                finish();
                            }
                        });
            }
        });
    }

    private void refreshUi(RemoveAndRestoreContent result) {
        mBean = result;
        // Shows the first ten characters of each datetime, and the page count on a second line.
        binding.tvTopDesc.setText("内容时间范围是" + result.getContentSubmitDatetimeBegin().substring(0, 10) + "~" + result.getContentSubmitDatetimeEnd().substring(0, 10)
                + "\n当前成长页数" + result.getPageNum() + "页");
        // Items are added only when the list has entries.
        if (ObjectUtils.isNotEmpty(result.getGrowthFootprintsContentResDtoList())) {
            mAdapter.addData(result.getGrowthFootprintsContentResDtoList());
        }
    }


    private void getListData(int pageNo) {
        UserCache.getInstance().getSelectBabyInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_add_del;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
