/*
 * Loads the health survey for the selected baby, lays out one row per option, and posts the chosen
 * answers. initData wires the toolbar's "提交" button to submit and requests the survey. showForm
 * stores the response in mInfo, seeds the adapter's answers map from today's record and flattens
 * the items into rows. The adapter's answers map is the shared state: clicks write into it and
 * submit reads it back by item id. submit does nothing until the survey has loaded.
 */
package com.zenderio.baby.ui.health;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.app.http.HttpUtil;
import com.zenderio.baby.app.http.IUserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.health.HealthInfoRsp;
import com.zenderio.baby.ui.health.adapter.HealthChoiceAdapter;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.util.RxUtil;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.HealthActivityDalyEditBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The selected baby's health daily: one single choice per question; "提交" saves today's record.
 * A record already sent today is shown preselected.
 */
public class HealthDayEditActivity extends BaseActivity<HealthActivityDalyEditBinding, ToolbarViewModel> {

    IUserService userService;
    HealthInfoRsp mInfo;
    /**
     * It is created with the field, so its answers map exists before showForm seeds it.
     */
    HealthChoiceAdapter mAdapter = new HealthChoiceAdapter();

    @Override
    public void initData() {
        super.initData();
        userService = RetrofitClient.getInstance().create(IUserService.class);
        viewModel.setTitleText("健康日报");
        viewModel.setRightText("提交");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                submit();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        userService.getSurveyInfo(HttpUtil.buildJsonBody("babyId", UserCache.getInstance().getSelectBabyId()))
                .compose(RxUtil.applyIOSchedulers())
                .subscribeWith(new ApiObserver<BaseResponse<HealthInfoRsp>>() {
                    @Override
                    public void onResult(BaseResponse<HealthInfoRsp> response) {
                        if (response.getResult() != null) {
                            showForm(response.getResult());
                        }
                    }
                });
    }

    /**
     * mInfo is set before the items check, so for a survey with null items, submit still runs and
     * then returns at once.
     */
    private void showForm(HealthInfoRsp info) {
        mInfo = info;
        binding.tvTopDesc.setText(info.getTitle());
        if (info.getItems() == null) {
            return;
        }
        // Answers are seeded before setNewData, so the first bind already shows today's choices as
        // checked.
        if (info.getTodayRecord() != null && info.getTodayRecord().getAnswers() != null) {
            for (HealthInfoRsp.Answer answer : info.getTodayRecord().getAnswers()) {
                mAdapter.answers.put(answer.itemId, answer.answer);
            }
        }
        // Each option becomes its own row paired with its item, so an item with options [A, B]
        // gives (item, A) and (item, B). Items with null options add no rows.
        List<Pair<HealthInfoRsp.Item, String>> rows = new ArrayList<>();
        for (HealthInfoRsp.Item item : info.getItems()) {
            if (item.getOptions() != null) {
                for (String option : item.getOptions()) {
                    rows.add(new Pair<>(item, option));
                }
            }
        }
        mAdapter.setNewData(rows);
    }

    private void submit() {
        if (mInfo == null || mInfo.getItems() == null) {
            return;
        }
        List<HealthInfoRsp.Answer> answers = new ArrayList<>();
        // Items are checked in the order given, and the first unanswered one stops the submit and
        // shows its question in a toast. Nothing is sent until every item has an answer.
        for (HealthInfoRsp.Item item : mInfo.getItems()) {
            String answer = mAdapter.answers.get(item.getItemId());
            if (answer == null) {
                ToastUtils.showShort("请回答：" + item.getQuestion());
                return;
            }
            answers.add(new HealthInfoRsp.Answer(item.getItemId(), answer));
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("babyId", UserCache.getInstance().getSelectBabyId());
        // The template id from the loaded survey ties the answers to the form they were given for.
        body.put("surveyTemplateId", mInfo.getSurveyTemplateId());
        body.put("answers", answers);
        // The loading dialog opened here is closed in onComplete, and the page closes only when
        // onResult reports a result.
        showDialog("");
        userService.saveSurveyInfo(HttpUtil.buildBody(GsonUtil.toJson(body)))
                .compose(RxUtil.applyIOSchedulers())
                .subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtils.showShort("提交成功");
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.health_activity_daly_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
