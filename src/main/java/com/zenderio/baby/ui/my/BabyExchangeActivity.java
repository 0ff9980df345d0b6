/*
 * Lists the user's babies so the selected one can be switched. initData builds the adapter and
 * list, loads the babies, registers on EventBus and marks the cached selected baby. Tapping a row
 * opens the editor; a child-view click switches the selection through the service and refreshes
 * the cached user info. Events 3 and 4 reload the list, and onDestroy unregisters.
 */
package com.zenderio.baby.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.base.CustBaseActivity;
import com.zenderio.baby.ui.my.adapter.BabyItemAdapter;
import com.zenderio.baby.ui.my.vm.BabyExchangeVModel;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityBabyChangeBinding;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BabyExchangeActivity extends CustBaseActivity<MyActivityBabyChangeBinding, BabyExchangeVModel> {

    /**
     * Created in initData and used by the list, the click listeners, the switch callback and
     * refreshData.
     */
    BabyItemAdapter mAdapter;


    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return R.layout.my_activity_baby_change;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        mAdapter = new BabyItemAdapter();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(mAdapter);
        viewModel.initToolbar();
        refreshData();
        // Pairs with unRegister in onDestroy; without that call the bus would keep a reference to
        // this activity after it closes.
        EventBusUtil.register(this);
        binding.rvContent.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(0.5f)));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BabyEditorActivity.start(BabyExchangeActivity.this, mAdapter.getItem(position));
            }
        });

        // Child-click events come from views the adapter marks clickable. Whichever one fires,
        // that row's baby id is sent to switchBaby.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickSwitchBaby(mAdapter.getItem(position).getBabyId());
            }
        });

        // The selection starts from the cached id and later follows clickSwitchBaby's results.
        mAdapter.setSelectBabyId(UserCache.getInstance().getSelectBabyId());

    }

    private void clickSwitchBaby(String babyId) {
        UserService.getInstance().switchBaby(babyId).subscribeWith(new ApiObserver<BaseResponse>(this) {
            @Override
            public void onResult(BaseResponse response) {
                // The local selection changes only in onResult, and the cached user info is
                // refreshed after it.
                if (mAdapter!=null){
                    mAdapter.setSelectBabyId(babyId);
                }
                UserCache.getInstance().refreshUserInfo();
            }
        });
    }


    private void getFootView(){
        LayoutInflater.from(this).inflate(R.layout.my_baby_list_foot, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        // Codes 3 and 4 both reload the whole list; other codes are ignored.
        switch (eventBean.getCode()) {
            case 3: //宝宝信息变更
                refreshData();
                break;
            case 4: //宝宝信息变更
                refreshData();
                break;
            default:
                break;
        }
    }


    private void refreshData() {
        UserService.getInstance().getBabyList().subscribe(new ApiObserver<BaseResponse<List<BabyInfo>>>() {
            @Override
            public void onResult(BaseResponse<List<BabyInfo>> response) {
                // The list is cleared and redrawn before anything is added, so a null result
                // leaves it empty; otherwise addData appends the fetched babies.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                if (response.getResult()!=null){
                    mAdapter.addData(response.getResult());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
