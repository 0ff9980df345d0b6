/*
 * Loads one of four paged approval lists from TeaService into ApproveItemAdapter and lets the
 * teacher act on pending rows. initData reads the type, builds the adapter, wires row taps and
 * pull gestures, then loads page 1. getListData picks the endpoint by type and merges the page
 * into the adapter. decide sends an agree or refuse call and reloads page 1 afterwards.
 * curPageIndex links load-more to the last page that arrived.
 */
package com.zenderio.baby.ui.approve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.entity.approval.LeaveWraper;
import com.zenderio.baby.ui.approve.adapter.ApproveItemAdapter;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ApproveFragmentListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * One approval list: type 0/1 leave pending/handled, 2/3 make-up punch pending/handled. A pending
 * row is approved or refused from a menu.
 */
public class ApproveListFragment extends BaseFragment<ApproveFragmentListBinding, BaseViewModel> {
    /**
     * Set from the arguments in initData. Values 0 and 1 select leave endpoints; 2 and above
     * select make-up punch ones.
     */
    int type;
    /**
     * Load-more asks for the page after this one, so it advances only inside onResult, once a page
     * has arrived.
     */
    int curPageIndex = 1;
    ApproveItemAdapter mAdapter;

    /**
     * The type travels in the arguments Bundle, which Android keeps when it recreates the
     * fragment, unlike a constructor parameter.
     */
    public static ApproveListFragment newInstance(int type) {
        ApproveListFragment fragment = new ApproveListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.approve_fragment_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        type = getArguments() != null ? getArguments().getInt("type") : 0;
        // True for types 0 and 1, so the adapter shows leave rows; false shows make-up punch rows.
        mAdapter = new ApproveItemAdapter(type < 2);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LeaveData item = mAdapter.getItem(position);
                // Only rows whose status is "0" open the agree/refuse menu; taps on other rows do
                // nothing.
                if ("0".equals(item.getStatus())) {
                    new XPopup.Builder(getContext()).asCenterList("", new String[]{"同意", "拒绝"}, new OnSelectListener() {
                        @Override
                        public void onSelect(int which, String text) {
                            // Entry 0 of the menu is agree, so which == 0 agrees and any other
                            // entry refuses.
                            decide(item, which == 0);
                        }
                    }).show();
                }
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After pages 1 and 2 have loaded, this asks for page 3.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        getListData(1);
    }

    /**
     * Leave requests are answered by their leave id and baby. Agreeing to a make-up punch sends
     * the full punch details, while refusing it sends only its id.
     */
    private void decide(LeaveData item, boolean agree) {
        Observable<BaseResponse> call;
        if (type < 2) {
            call = agree ? TeaService.getInstance().agreelLeave(item.getAskForLeaveId(), item.getBabyId())
                    : TeaService.getInstance().disagreelLeave(item.getAskForLeaveId(), item.getBabyId());
        } else {
            call = agree ? TeaService.getInstance().agreeBuDaKa(item.getAttId(), item.getBabyId(), item.getDateTime(), item.getReAttId(), item.getType(), item.getUserId())
                    : TeaService.getInstance().disagreeBuDaKa(item.getReAttId());
        }
        call.subscribe(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                ToastUtils.showShort(agree ? "已同意" : "已拒绝");
                // Reloads from page 1, so the list shows the server's state after the decision and
                // paging starts over.
                getListData(1);
            }
        });
    }

    /**
     * The page number is sent as a string. Any type above 2 falls to the handled make-up punch
     * list.
     */
    private void getListData(int page) {
        String teacherId = UserCache.getInstance().getUserId();
        Observable<BaseResponse<LeaveWraper>> call;
        if (type == 0) {
            call = TeaService.getInstance().getUnApprovalLeaveList(teacherId, "" + page);
        } else if (type == 1) {
            call = TeaService.getInstance().getHasApprovaledLeaveList(teacherId, "" + page);
        } else if (type == 2) {
            call = TeaService.getInstance().getUnApprovalAttendanceList(teacherId, "" + page);
        } else {
            call = TeaService.getInstance().getHasApprovalAttendanceList(teacherId, "" + page);
        }
        call.subscribe(new ApiObserver<BaseResponse<LeaveWraper>>() {
            @Override
            public void onResult(BaseResponse<LeaveWraper> response) {
                List<LeaveData> list = response.getResult() != null ? response.getResult().list : null;
                // Page 1 replaces the rows and later pages append. The clearing happens even when
                // the page comes back empty, so a refresh that returns nothing empties the list.
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                if (list != null && list.size() != 0) {
                    mAdapter.addData(list);
                    // A full page means more may follow. If PAGE_SIZE were 10, a page of 10 rows
                    // would keep load-more on, while 7 rows would turn it off.
                    binding.smartRefreshLayout.setEnableLoadMore(list.size() >= GlobalConfig.PAGE_SIZE);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                // Needed because getData().clear() changes the list without telling the adapter.
                mAdapter.notifyDataSetChanged();
                curPageIndex = page;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both indicators are stopped, whichever gesture started the request.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
