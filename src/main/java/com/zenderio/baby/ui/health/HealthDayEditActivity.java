package com.zenderio.baby.ui.health;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.app.http.HttpUtil;
import com.zenderio.baby.app.http.IUserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.health.HealthInfoRsp;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.util.RxUtil;
import com.zenderio.teacher.R;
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
    LinearLayout layoutItems;
    List<RadioGroup> groups = new ArrayList<>();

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
        layoutItems = new LinearLayout(this);
        layoutItems.setOrientation(LinearLayout.VERTICAL);
        layoutItems.setPadding(24, 24, 24, 24);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layoutItems);
        ((ViewGroup) binding.getRoot()).addView(scrollView, new LinearLayout.LayoutParams(-1, -1));

        userService.getSurveyInfo(HttpUtil.bulidJasonBody("babyId", UserCache.getInstance().getSelectBabyId()))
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

    private void showForm(HealthInfoRsp info) {
        mInfo = info;
        TextView tvTitle = new TextView(this);
        tvTitle.setTextSize(18);
        tvTitle.setText(info.getTitle());
        layoutItems.addView(tvTitle);
        if (info.getItems() == null) {
            return;
        }
        for (HealthInfoRsp.Item item : info.getItems()) {
            TextView tvQuestion = new TextView(this);
            tvQuestion.setPadding(0, 24, 0, 0);
            tvQuestion.setText(item.getQuestion());
            layoutItems.addView(tvQuestion);
            RadioGroup group = new RadioGroup(this);
            group.setOrientation(RadioGroup.HORIZONTAL);
            String answered = answerOf(item.getItemId());
            if (item.getOptions() != null) {
                for (String option : item.getOptions()) {
                    RadioButton button = new RadioButton(this);
                    button.setId(View.generateViewId());
                    button.setText(option);
                    group.addView(button);
                    if (option.equals(answered)) {
                        group.check(button.getId());
                    }
                }
            }
            layoutItems.addView(group);
            groups.add(group);
        }
    }

    private String answerOf(String itemId) {
        if (mInfo.getTodayRecord() != null && mInfo.getTodayRecord().getAnswers() != null) {
            for (HealthInfoRsp.Answer answer : mInfo.getTodayRecord().getAnswers()) {
                if (itemId != null && itemId.equals(answer.itemId)) {
                    return answer.answer;
                }
            }
        }
        return null;
    }

    private void submit() {
        if (mInfo == null || mInfo.getItems() == null) {
            return;
        }
        List<HealthInfoRsp.Answer> answers = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            RadioGroup group = groups.get(i);
            if (group.getCheckedRadioButtonId() == View.NO_ID) {
                ToastUtils.showShort("请回答：" + mInfo.getItems().get(i).getQuestion());
                return;
            }
            RadioButton checked = group.findViewById(group.getCheckedRadioButtonId());
            answers.add(new HealthInfoRsp.Answer(mInfo.getItems().get(i).getItemId(), checked.getText().toString()));
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("babyId", UserCache.getInstance().getSelectBabyId());
        body.put("surveyTemplateId", mInfo.getSurveyTemplateId());
        body.put("answers", answers);
        showDialog("");
        userService.saveSurveyInfo(HttpUtil.bulidBody(GsonUtil.toJson(body)))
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
        return 3;
    }
}
