/*
 * Shows the school home tab: a paged feed of dynamics in a RecyclerView, a header view placed
 * above it, and a title that depends on the user's role. Feed pages come from
 * MsgService.getDynamicList. Each request is filtered by dynamicTypes and by the school and class
 * ids that getListData reads from UserCache, taken from either the teacher's class or the selected
 * baby. Page 1 replaces the list and later pages append to it, with curPageIndex holding the last
 * page that returned a result. Event bus codes 501, 651 and 650 refresh the title, reload the feed
 * or drop one item, and a principal's class choice is saved in UserCache, posted as event 800 and
 * followed by a reload.
 */
package com.zenderio.baby.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.main.adapter.SchoolDynamicAdapter;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;
import com.zenderio.baby.ui.my.BabyEditorActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.ui.stu_invite.InviteFamilyActivity;
import com.zenderio.baby.ui.tea_banji.InviteStudentActivity;
import com.zenderio.baby.ui.topic.DynamicCmtDetailActivity;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.app.AppViewModelFactory;
import com.priretia.mvvmhabit.databinding.SchoolFragmentHomeTabBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolHomeFragment extends BaseFragment<SchoolFragmentHomeTabBinding, SchoolHomeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.school_fragment_home_tab;
    }

    @Override
    public int initVariableId() {
        // The same id is passed to setVariable in the head views when they bind a
        // SchoolHomeViewModel.
        return BR.viewModel;
    }

    @Override
    public SchoolHomeViewModel initViewModel() {
        // The factory comes from the Application and the provider is scoped to this fragment, so
        // the view model lasts as long as the fragment does.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SchoolHomeViewModel.class);
    }

    /**
     * Type filter sent with every feed request. It starts as both "0" and "1" and is narrowed to
     * "1" only while the header's school-dynamic event is true. A change takes effect only with a
     * reload from page 1.
     */
    public String[] dynamicTypes = new String[]{"0", "1"};

    /**
     * Runs on the main thread because each handled branch touches the adapter or views. Codes
     * other than 501, 651 and 650 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        switch (event.getCode()) {
            case 501:
                refreshUI();
                break;
            case 651:
                getListData(1);
                break;
            case 650:
                // Event 650 carries the id of a removed dynamic. The list is scanned in order,
                // only the first item with that id is removed, and the loop stops right after, so
                // the fixed size s is never read past the shortened list.
                String dynamicId=event.getData().getString("dynamicInfoId");
                if(!TextUtils.isEmpty(dynamicId)){
                    if(mAdapter.getData().size()>0){
                        int s=mAdapter.getData().size();
                        for(int i=0;i<s;i++){
                            if(dynamicId.equals(mAdapter.getData().get(i).dynamicInfo.getDynamicInfoId())){
                                mAdapter.remove(i);
                                break;
                            }
                        }
                    }

                }

                break;
        }
    }

    /**
     * Re-renders the header and the title. A non-teacher with both a class and a selected baby
     * sees "class name·baby name". Every other user falls into the else branch, where a principal
     * gets a class picker and anyone else sees their user name.
     */
    private void refreshUI() {
        if (mHeadView != null) {
            mHeadView.refresh();
        }
        if (!UserCache.getInstance().isTeacher() && UserCache.getInstance().getTeaBJInfo() != null && UserCache.getInstance().getSelectBabyInfo() != null) {
            binding.tvLeftTitle.setText(UserCache.getInstance().getTeaBJInfo().getClassName() + "·" + UserCache.getInstance().getSelectBabyInfo().getName());
        } else {
            if (UserCache.getInstance().isPrincipal()) {
                binding.tvLeftTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                // Each tap requests the class list afresh and hands the result to selectClass.
                binding.tvLeftTitle.setOnClickListener(view -> {
                    TeaService.getInstance().getClassList(UserCache.getInstance().getUserId())
                            .subscribe(new ApiObserver<BaseResponse<List<BanjiInfo>>>() {
                                @Override
                                public void onResult(BaseResponse<List<BanjiInfo>> rsp) {
                                    selectClass(rsp.getResult());
                                }
                            });
                });

                // With no class stored yet, the principal's first class becomes the default. An
                // empty list leaves the title and the feed unchanged. Event 800 is posted only
                // after the class is saved, so a subscriber that reads UserCache sees the new
                // class, and the reload uses it too.
                if (UserCache.getInstance().getTeaBJInfo() == null) {
                    TeaService.getInstance().getClassList(UserCache.getInstance().getUserId())
                            .subscribe(new ApiObserver<BaseResponse<List<BanjiInfo>>>() {
                                @Override
                                public void onResult(BaseResponse<List<BanjiInfo>> rsp) {
                                    if (rsp.getResult().size() > 0) {
                                        UserCache.getInstance().setPrincipalBanJi(rsp.getResult().get(0));
                                        binding.tvLeftTitle.setText(UserCache.getInstance().getTeaBJInfo().getClassFullName());
                                        EventBusUtil.post(new EventBean(800));
                                        getListData(1);
                                    }
                                }
                            });
                } else {
                    binding.tvLeftTitle.setText(UserCache.getInstance().getTeaBJInfo().getClassFullName());
                }

            } else {
                binding.tvLeftTitle.setText(UserCache.getInstance().getUserInfo().getUserName());
            }

        }
    }

    /**
     * Shows the classes as a popup list anchored to the title. names is filled in the same order
     * as banjiInfoList, so the chosen position indexes straight into the list. An empty list only
     * shows a toast.
     */
    final void selectClass(List<BanjiInfo> banjiInfoList) {
        if (banjiInfoList.size() <= 0) {
            ToastUtils.showShort("未查询到班级信息");
            return;
        }
        String[] names = new String[banjiInfoList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = banjiInfoList.get(i).getClassFullName();
        }
        new XPopup.Builder(getActivity())
                .atView(binding.tvLeftTitle)
                .hasShadowBg(false)
                .asAttachList(names, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Runs the same save, title, event 800 and page 1 reload steps as the
                        // default class chosen in refreshUI.
                        BanjiInfo banjiInfo = banjiInfoList.get(position);
                        UserCache.getInstance().setPrincipalBanJi(banjiInfo);
                        binding.tvLeftTitle.setText(UserCache.getInstance().getTeaBJInfo().getClassFullName());
                        EventBusUtil.post(new EventBean(800));
                        getListData(1);
                    }
                })
                .show();
    }

    /**
     * Both are created in initData. The 650 handler and the feed results use mAdapter, and
     * refreshUI skips the header while it is still null.
     */
    SchoolDynamicAdapter mAdapter;
    SchoolHeadView mHeadView;

    @Override
    public void initData() {
        super.initData();
        // Registered here so that reload and removal events are received. The matching unregister
        // is in onDestroy.
        EventBusUtil.register(this);
        mAdapter = new SchoolDynamicAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DivideDecoration decoration = new DivideDecoration(0, SizeUtils.dp2px(0.5f));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(mAdapter);
        mHeadView = new SchoolHeadView(getActivity());
        // Added as an adapter header, so it scrolls with the feed and sits above the feed items.
        mAdapter.addHeaderView(mHeadView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the comment detail screen for the id of the tapped dynamic.
                startActivity(DynamicCmtDetailActivity.class, DynamicCmtDetailActivity.getBundle(mAdapter.getItem(position).dynamicInfo.getDynamicInfoId()));
            }
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one that produced a result. Pull-to-refresh
                // restarts at page 1.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        // moreEvent from the view model opens the role-based action menu. Its Boolean value is not
        // read.
        viewModel.moreEvent.observe(SchoolHomeFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showMorePupwin();
            }
        });

        // true narrows the feed to type "1" and false restores both types. In either case the list
        // reloads from page 1, so items loaded under the old filter are cleared.
        mHeadView.schoolDynamicEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    dynamicTypes = new String[]{"1"};
                } else {
                    dynamicTypes = new String[]{"0", "1"};
                }
                getListData(1);
            }
        });
        getListData(1);
        // Only non-teachers see the message entry. The unread badge appears when the count is a
        // non-empty string other than "0", and it is never hidden again in this class.
        if (!UserCache.getInstance().isTeacher()) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            MsgService.getInstance().getMsgCount("0")
                    .subscribeWith(new ApiObserver<BaseResponse<String>>() {
                        @Override
                        public void onResult(BaseResponse<String> value) {
                            if (!TextUtils.isEmpty(value.getResult())) {
                                if (!"0".equals(value.getResult())) {
                                    binding.viewMsgNum.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Builds the menu by role. Teachers get publish and invite student. Others get publish, invite
     * family only when a baby is selected, and add baby.
     */
    private void showMorePupwin() {
        List<String> list = new ArrayList<>();
        if (UserCache.getInstance().isTeacher()) {
            list.add("发布动态");
            list.add("邀请学生加入班级");
        } else {
            list.add("发布动态");
            if (UserCache.getInstance().getSelectBabyInfo() != null) {
                list.add("邀请亲友关注宝宝");
            }
            list.add("添加宝宝");
        }
        String[] nms = new String[list.size()];
        list.toArray(nms);
        new XPopup.Builder(getActivity())
                .atView(binding.ivMore)
                .hasShadowBg(false)
                .asAttachList(nms, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The selection is matched on the label text, so these strings must equal
                        // the ones added to the list above. Publishing needs a teacher or a baby
                        // who has joined a class, and inviting students needs a stored class. When
                        // those checks fail, the tap does nothing.
                        if ("邀请亲友关注宝宝".equals(text)) {
                            startActivity(InviteFamilyActivity.class, InviteFamilyActivity.createBundle(UserCache.getInstance().getSelectBabyInfo()));
                        } else if ("发布动态".equals(text)) {
                            if (UserCache.getInstance().isTeacher() || UserCache.getInstance().isBabyJoinClass()) {
                                PubDynamicActivity.start(getContext(), null);
                            }
                        } else if ("添加宝宝".equals(text)) {
                            BabyEditorActivity.start(getContext(), null);
                        } else if ("邀请学生加入班级".equals(text)) {
                            if (UserCache.getInstance().getTeaBJInfo() != null)
                                startActivity(InviteStudentActivity.class, InviteStudentActivity.createBundle(UserCache.getInstance().getTeaBJInfo().getClassId()));
                        }
                    }
                })
                .show();
    }

    /**
     * Last page that returned a result. It is set only in onResult, and load more requests
     * curPageIndex + 1.
     */
    int curPageIndex = 1;

    /**
     * Loads the given page of the feed. Page 1 replaces the list, and any other page appends to it.
     */
    private void getListData(int page) {
        // Empty ids are sent when no class or selected baby is stored.
        String schoolId = "";
        String classId = "";
        if (UserCache.getInstance().isTeacher()) {
            BanjiInfo banjiInfo = UserCache.getInstance().getTeaBJInfo();
            if (banjiInfo != null) {
                schoolId = banjiInfo.getSchoolId();
                classId = banjiInfo.getClassId();
            }
        } else {
            if (UserCache.getInstance().getSelectBabyInfo() != null) {
                schoolId = UserCache.getInstance().getSelectBabyInfo().getSchoolId();
                classId = UserCache.getInstance().getSelectBabyInfo().getClassId();
            }
        }
        // A full reload also asks UserCache to refresh the user info.
        if (page == 1) {
            UserCache.getInstance().refreshUserInfo();
        }
        MsgService.getInstance().getDynamicList(dynamicTypes, schoolId, classId, page)
                .subscribe(new ApiObserver<BaseResponse<List<RspDynamic>>>() {
                    @Override
                    public void onResult(BaseResponse<List<RspDynamic>> rsp) {
                        List<RspDynamic> lis = rsp.getResult();
                        // The old list is cleared only when the response arrives, so it stays
                        // visible while a page 1 request is pending.
                        if (page == 1) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // A result as long as GlobalConfig.PAGE_SIZE keeps load more on and a
                        // shorter one turns it off. An empty or null result also turns it off and
                        // shows a toast, with one message for page 1 and another for later pages.
                        if (lis != null && lis.size() != 0) {
                            mAdapter.addData(lis);
                            // a full page means more pages may follow
                            if (lis.size() >= GlobalConfig.PAGE_SIZE) {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            if (page == 1) {
                                ToastUtils.showShort("暂时没有数据哦");
                            } else {
                                ToastUtils.showShort("没有更多数据哦");
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                        // Set even for an empty page. For example, a load more for page 3 that
                        // returns nothing still sets curPageIndex to 3 and disables load more.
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

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBusUtil.unRegister(this);
    }
}
