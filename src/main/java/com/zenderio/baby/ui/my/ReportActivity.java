package com.zenderio.baby.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.databinding.MyActivityReportBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Reports a post, topic or comment (contentType "dynamic", "topic" or "other"): a reason and a
 * remark, sent as complaint/add.
 */
public class ReportActivity extends BaseActivity<MyActivityReportBinding, ToolbarViewModel> {
    private static final String[] TYPES = {"垃圾广告", "色情低俗", "违法违规", "人身攻击", "其他"};

    public static void start(Context context, String contentId, String contentType) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("contentType", contentType);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_report;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("举报");
        String contentId = getIntent().getStringExtra("contentId");
        String contentType = getIntent().getStringExtra("contentType");
        LinearLayout root = (LinearLayout) binding.getRoot();
        RadioGroup rgType = new RadioGroup(this);
        for (int i = 0; i < TYPES.length; i++) {
            RadioButton rb = new RadioButton(this);
            rb.setId(i + 1);
            rb.setText(TYPES[i]);
            rgType.addView(rb);
        }
        rgType.check(1);
        root.addView(rgType);
        EditText etRemark = new EditText(this);
        etRemark.setHint("请描述举报原因");
        etRemark.setGravity(Gravity.TOP);
        etRemark.setMinLines(4);
        root.addView(etRemark, new LinearLayout.LayoutParams(-1, -2));
        Button btnCommit = new Button(this);
        btnCommit.setText("提交");
        root.addView(btnCommit, new LinearLayout.LayoutParams(-1, -2));
        btnCommit.setOnClickListener(v -> {
            String complaintType = String.valueOf(rgType.getCheckedRadioButtonId());
            MsgService.getInstance().addReport(complaintType, contentId, contentType, "", etRemark.getText().toString().trim())
                    .subscribe(new ApiObserver<BaseResponse>() {
                        @Override
                        public void onResult(BaseResponse response) {
                            ToastUtils.showShort("举报成功，我们会尽快处理");
                            finish();
                        }
                    });
        });
    }
}
