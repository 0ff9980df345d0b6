/*
 * Lists the babies enrolled in one class, with pull-to-refresh and paged load-more. The class
 * arrives as a serializable extra; initData wires the RecyclerView and refresh layout. getListData
 * fetches one page from TeaService, clears the adapter for page 1 and appends otherwise, then
 * switches load-more on or off by comparing the page length with GlobalConfig.PAGE_SIZE. An
 * EventBus subscription, registered in initData and removed in onDestroy, reloads the user info
 * and then page 1 when an event with code 6 arrives.
 */
package com.zenderio.baby.ui.tea_banji;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.tea_banji.adapter.BanjiBabyAdapter;
import com.zenderio.baby.ui.tea_banji.vm.BJStuListVModel;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TeaBanjiActivityStuListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BJStuListActivity extends BaseActivity<TeaBanjiActivityStuListBinding, BJStuListVModel> {


    BanjiInfo mBanjiInfo;
    /**
     * Last page loaded successfully; load-more asks for curPageIndex + 1. It is set only in
     * onResult, so a request that produces no result leaves it unchanged.
     */
    int curPageIndex =0;
    BanjiBabyAdapter mAdapter;
    public static Bundle createBundle(BanjiInfo banjiInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BanjiInfo", banjiInfo);
        return bundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        // Only code 6 is handled. Page 1 is reloaded only after the user-info request delivers a
        // result.
        if(event.getCode() == 6){
            //重新刷新用户信息
            UserService.getInstance().getUserInfo().subscribe(new ApiObserver<BaseResponse<UserInfo>>() {
                @Override
                public void onResult(BaseResponse<UserInfo> res) {
                   getListData(1);
                }
            });

        }
    }

    @Override
    public void initData() {
        super.initData();
        // Pairs with unRegister in onDestroy.
        EventBusUtil.register(this);
        // Is null if the extra is absent; getListData then fetches nothing and only stops the
        // indicators.
        mBanjiInfo  = (BanjiInfo) getIntent().getSerializableExtra("BanjiInfo");

        viewModel.initToolbar();

        mAdapter = new BanjiBabyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BJStuListActivity.this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListData(curPageIndex+1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });

        // Starts the first load: autoRefresh triggers onRefresh, which calls getListData(1).
        binding.smartRefreshLayout.autoRefresh();
    }

    private void  getListData(int page){
        if(mBanjiInfo!=null){
            // The page number is sent as a string.
            TeaService.getInstance().getBjStuList(mBanjiInfo.getClassId(),mBanjiInfo.getSchoolId(),page+"" ).subscribe(new ApiObserver<BaseResponse<List<BabyInfo>>>() {
                 @Override
                 public void onResult(BaseResponse<List<BabyInfo>> res) {
                     List<BabyInfo> list =res.getResult();
                     // The adapter is cleared before the empty check, so a refresh that returns
                     // nothing leaves an empty list rather than stale rows.
                     if(page==1){
                         mAdapter.getData().clear();
                         mAdapter.notifyDataSetChanged();
                     }
                     if(list==null || list.size()==0){
                         if(page==1){
                             ToastUtils.showShort("暂时没有数据哦");
                         }else{
                             ToastUtils.showShort("没有更多数据哦");
                         }
                         // An empty page disables load-more, whether it is the first page or a
                         // later one.
                         binding.smartRefreshLayout.setEnableLoadMore(false);
                     }else{
                         mAdapter.addData(list);
                         // A full page may have more after it. A shorter page is treated as the
                         // last one; for example, if fewer rows than PAGE_SIZE come back,
                         // load-more is switched off.
                         if(list.size()>=GlobalConfig.PAGE_SIZE){
                             binding.smartRefreshLayout.setEnableLoadMore(true);
                         }else{
                             binding.smartRefreshLayout.setEnableLoadMore(false);
                         }
                     }
                     curPageIndex = page;
                 }

                @Override
                public void onComplete() {
                    super.onComplete();
                    if (binding.smartRefreshLayout != null) {
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                }
             });
        } else {
            // With no class there is nothing to fetch, but the spinner started by autoRefresh or
            // load-more must still be stopped, or it would keep running.
            if (binding.smartRefreshLayout != null) {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.tea_banji_activity_stu_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
