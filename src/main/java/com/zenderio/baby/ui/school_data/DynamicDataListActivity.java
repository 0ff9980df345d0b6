/*
 * Shows one page of per-class counts for one of three activity kinds, chosen by the int page type
 * passed through getBundle. initData reads that type once, sets the title, wires the list and two
 * day-step buttons, then makes the first request. Every later request comes from a button tap and
 * is built by getReq from the shared curDate. The date label and the request both come from
 * DateConverter.converToMonth of the same curDate, so what is shown and what is queried always
 * match.
 */
package com.zenderio.baby.ui.school_data;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.ui.food.vm.FoodsViewModel;
import com.zenderio.baby.ui.school_data.bean.InteractDataNum;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.SchoolActDataListBinding;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class DynamicDataListActivity extends BaseActivity<SchoolActDataListBinding, FoodsViewModel> {
    public static final int PAGE_TYPE_DYNAMIC = 1;
    public static final int PAGE_TYPE_DAKA = 2;
    public static final int PAGE_TYPE_NOTICE = 3;
    /**
     * Builds the extras for opening this screen. The key must match the one initData reads, or the
     * page type falls back to 0.
     */
    public static Bundle getBundle(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("pageType",type);
        return bundle;
    }
    /**
     * Date the screen is currently on. It starts at now, and each step button replaces it with a
     * new Date rather than changing it in place.
     */
    private Date curDate = new Date();
    int mPageType;
    ItemAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
        // A missing or unknown type (0 by default) sets no title, and in getReq it leaves the
        // observable null, so nothing is requested.
        this.mPageType = getIntent().getIntExtra("pageType",0);
        mAdapter=new ItemAdapter();
        binding.layoutContent.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutContent.setAdapter(mAdapter);
        if(mPageType==PAGE_TYPE_DAKA){
            viewModel.setTitleText("亲子打卡数据");
        }else if(mPageType==PAGE_TYPE_DYNAMIC){
            viewModel.setTitleText("在园时光数据");
        }else if(mPageType==PAGE_TYPE_NOTICE){
            viewModel.setTitleText("通知公告数据");
        }

        binding.tvWeekPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar curCal = Calendar.getInstance();
                curCal.setTime(curDate);
                // Calendar.add carries across month and year ends, so stepping back from January 1
                // gives December 31 of the previous year.
                curCal.add(Calendar.DAY_OF_YEAR,-1);//向前移动一天

                curDate = curCal.getTime();
                getReq(curDate);
                binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));
            }
        });
        binding.tvWeekNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar curCal = Calendar.getInstance();
                curCal.setTime(curDate);
                curCal.add(Calendar.DAY_OF_YEAR,1);//向后移动一天

                curDate = curCal.getTime();
                getReq(curDate);
                binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));
            }
        });

        binding.tvDateCenter.setText(DateConverter.converToMonth(curDate));

        getReq(curDate);
    }

    /**
     * Picks the endpoint for the current page type and sends it the converted date string. The
     * response replaces the whole adapter list rather than adding to it.
     */
    private void getReq(Date date){
        String monthStr = DateConverter.converToMonth(date);
        Observable<BaseResponse<List<InteractDataNum>>> observable = null;
        if(mPageType==PAGE_TYPE_DAKA){
            observable = TeaService.getInstance().queryClassParentChildPunchCountList(monthStr);
        }else if(mPageType==PAGE_TYPE_DYNAMIC){
            observable = TeaService.getInstance().queryClassDynamicCountList(monthStr);
        }else if(mPageType==PAGE_TYPE_NOTICE){
            observable = TeaService.getInstance().queryNoticeCount(monthStr);
        }
        if(observable!=null){
            observable.subscribe(new ApiObserver<BaseResponse<List<InteractDataNum>>>() {
                @Override
                public void onResult(BaseResponse<List<InteractDataNum>> response) {
                    List<InteractDataNum> result = response.getResult();
                    // An empty result still resets the list, so rows from the previously viewed
                    // date do not stay on screen, and a toast reports that there is no class data.
                    if(result.size()==0){
                        mAdapter.setNewData(new ArrayList<InteractDataNum>());
                        ToastUtils.showShort("没有相关班级信息");
                    }else{
                        mAdapter.setNewData(result);
                    }
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.school_act_data_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Binds each row to a class name and its total, shown with a 条 unit suffix. Total is a String,
     * so no number formatting happens.
     */
    class ItemAdapter extends BaseQuickAdapter<InteractDataNum, BaseViewHolder> {
        public ItemAdapter(){
            super(R.layout.school_item_interact_data);
        }

        @Override
        protected void convert(BaseViewHolder holder, InteractDataNum item) {
            holder.setText(R.id.tv_name,item.getClassName());
            holder.setText(R.id.tv_num,item.getTotal()+"条");
        }
    }
}
