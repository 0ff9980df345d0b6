package com.zenderio.baby.ui.health;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.app.http.HttpUtil;
import com.zenderio.baby.app.http.IUserService;
import com.zenderio.baby.entity.health.TeaSurvyRsp;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.util.RxUtil;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.databinding.HealthActivityTeaSurvyListBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Today's health daily of the class: how many submitted, and each baby's state.
 */
public class TeaSurvyListActivity extends BaseActivity<HealthActivityTeaSurvyListBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("健康日报");
        TextView tvCount = new TextView(this);
        tvCount.setPadding(24, 24, 24, 24);
        BaseQuickAdapter<TeaSurvyRsp.Item, BaseImgHolder> adapter =
                new BaseQuickAdapter<TeaSurvyRsp.Item, BaseImgHolder>(R.layout.task_item_unsubmit) {
                    @Override
                    protected void convert(BaseImgHolder helper, TeaSurvyRsp.Item item) {
                        if (item.getBabyResDto() != null) {
                            helper.loadHead(R.id.iv_head, item.getBabyResDto().getImgUrl());
                            helper.setText(R.id.tv_name, item.getBabyResDto().getName());
                        }
                        helper.setText(R.id.tv_date, "1".equals(item.getIsSubmit()) ? "已提交" : "未提交");
                    }
                };
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ((ViewGroup) binding.getRoot()).addView(tvCount, new LinearLayout.LayoutParams(-1, -2));
        ((ViewGroup) binding.getRoot()).addView(recyclerView, new LinearLayout.LayoutParams(-1, -1));

        RetrofitClient.getInstance().create(IUserService.class)
                .getBanjiSurveyList(HttpUtil.bulidJasonBody("dateTime", DateConverter.converToMonth(new Date())))
                .compose(RxUtil.applyIOSchedulers())
                .subscribeWith(new ApiObserver<BaseResponse<TeaSurvyRsp>>() {
                    @Override
                    public void onResult(BaseResponse<TeaSurvyRsp> response) {
                        TeaSurvyRsp rsp = response.getResult();
                        if (rsp != null) {
                            tvCount.setText("今日已提交" + rsp.getSubmitNum() + "/" + rsp.getTotal());
                            adapter.setNewData(rsp.getList());
                        }
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.health_activity_tea_survy_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
