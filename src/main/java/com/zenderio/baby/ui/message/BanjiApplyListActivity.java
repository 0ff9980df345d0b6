/*
 * Shows a pull-to-refresh list of pending requests, choosing one of two sources from the pageType
 * extra. Page type 0 loads class invitations through TeaService into BanjiApplyAdapater; page type
 * 1 loads the selected baby's family through UserService into FamilyApplyAdapter, leaving out the
 * current user. Tapping a row opens the matching verify screen with that item, and an EventBus
 * event with code 201 reloads the active list. pageType must be read in initParam before initData,
 * since initData uses it to choose the adapter and the title. The activity registers with EventBus
 * in initData and unregisters in onDestroy.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.growth.BabyFamilyRsp;
import com.zenderio.baby.entity.msg.FamilyApply;
import com.zenderio.baby.entity.msg.RspConfirmBanjiInvite;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.message.adapter.BanjiApplyAdapater;
import com.zenderio.baby.ui.message.adapter.FamilyApplyAdapter;
import com.zenderio.baby.ui.message.vm.MsgConfirmListVModel;
import com.zenderio.baby.ui.stu_invite.VerfyFamilyApplyActivity;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgActivityMsgConfirmBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BanjiApplyListActivity extends BaseActivity<MsgActivityMsgConfirmBinding, MsgConfirmListVModel>{
    BanjiApplyAdapater mAdapter;
    /**
     * Created eagerly while mAdapter is created in initData; both get click listeners, but only
     * the one matching pageType is attached to the list.
     */
    FamilyApplyAdapter familyAdapter = new FamilyApplyAdapter();
    int pageType;

    /**
     * Stores pageType under the "pageType" key: 0 lists class-join requests, 1 the family follow
     * requests of the selected baby.
     */
    public static Bundle getBundle(int pageType){
        Bundle bundle=new Bundle();
        bundle.putInt("pageType",pageType);
        return bundle;
    }

    int curPageIndex=0;

    @Override
    public void initParam() {
        super.initParam();
        // Missing extra defaults to 0, so an intent without getBundle shows class invitations.
        pageType = getIntent().getIntExtra("pageType", 0);
    }

    @Override
    public void initData() {
        super.initData();
        mAdapter=new BanjiApplyAdapater();
        viewModel.initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only one adapter is ever attached, so the other one's data and listener stay unused for
        // the life of the screen.
        binding.recyclerView.setAdapter(pageType == 1 ? familyAdapter : mAdapter);
        if (pageType == 1) {
            // Page type 0 keeps whatever title initToolbar set; only the family page overrides it.
            viewModel.setTitleText("宝宝关注确认");
        }
        familyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped FamilyApply itself to the verify screen, so the item must come
                // from familyAdapter's current data at that position.
                startActivity(VerfyFamilyApplyActivity.class, VerfyFamilyApplyActivity.createBundle(familyAdapter.getItem(position)));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(VerfyBanjiApplyActivity.class,VerfyBanjiApplyActivity.createBundle(mAdapter.getItem(position)));
            }
        });

        // Load-more stays off because neither request takes a page number; each refresh replaces
        // the whole list.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // The refresh listener is the only path that fetches on this screen, so it must be set
        // before autoRefresh below.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curPageIndex=1;
                getApplyList();
            }
        });

        // Triggers onRefresh programmatically, which performs the first load and shows the refresh
        // spinner.
        binding.smartRefreshLayout.autoRefresh();


        // Registration pairs with the unRegister call in onDestroy; without it, the handler for
        // code 201 would never run.
        EventBusUtil.register(this);
    }

    private void getApplyList(){
        // Routes both refresh and event-driven reloads to the source that matches the page type.
        if (pageType == 1) {
            getFamilyList();
            return;
        }
        // Sends "0" and the current user id; the reply carries the invitation list in result.list.
        TeaService.getInstance().getInviteList("0", UserCache.getInstance().getUserId()).subscribeWith(new ApiObserver<BaseResponse<RspConfirmBanjiInvite>>() {
            @Override
            public void onResult(BaseResponse<RspConfirmBanjiInvite> baseResponse) {
                // Clearing first makes every reload replace the rows instead of appending
                // duplicates; a null result or list leaves the list empty.
                mAdapter.getData().clear();
                if (baseResponse.getResult()!=null&&baseResponse.getResult().list!=null)
                mAdapter.addData(baseResponse.getResult().list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Ends the spinner started by autoRefresh or a pull, since the request is done
                // when onComplete runs.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * The selected baby's family members other than the user, pending ones included.
     */
    private void getFamilyList() {
        UserService.getInstance().getBabyFamily(UserCache.getInstance().getSelectBabyId()).subscribeWith(new ApiObserver<BaseResponse<BabyFamilyRsp>>() {
            @Override
            public void onResult(BaseResponse<BabyFamilyRsp> baseResponse) {
                // Clears before filtering so a reload replaces the rows rather than adding to
                // them.
                familyAdapter.getData().clear();
                if (baseResponse.getResult() != null && baseResponse.getResult().list != null) {
                    for (FamilyApply item : baseResponse.getResult().list) {
                        // Skips entries without a user object and the entry whose user id equals
                        // the logged-in user's; for example, three members where one is the user
                        // produce two rows.
                        if (item.getUserResDto() != null && !UserCache.getInstance().getUserId().equals(item.getUserResDto().getUserId())) {
                            familyAdapter.addData(item);
                        }
                    }
                }
                familyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the refresh spinner after the family request finishes, the same way the
                // invitation request does.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean){
        // Code 201 reloads the current list, for example after a request is handled on a verify
        // screen; all other codes are ignored.
        if (eventBean.getCode()== 201){
            getApplyList();
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_msg_confirm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the event bus no longer delivers to a destroyed activity.
        EventBusUtil.unRegister(this);
    }
}
