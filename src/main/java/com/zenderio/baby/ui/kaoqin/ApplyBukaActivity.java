/*
 * Collects a make-up punch request for the selected baby. It asks for a type from a two-item list,
 * a time from a date-time picker, and an approver fetched from the server when that row is tapped.
 * Each choice is kept in a field and echoed on its row. Submit first checks that a time and an
 * approver are set. It then sends them with the type and the cached baby and user ids to
 * TeaService.addBuka, and closes on success.
 */
package com.zenderio.baby.ui.kaoqin;

import android.os.Bundle;
import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.ApprovePerson;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.widget.time.CustTimePickerBuilder;
import com.zenderio.teacher.R;
import com.lxj.xpopup.XPopup;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyBukaBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

// 申请补卡: the selected baby's missed punch (type 0 入园 / 1 离园, time), sent to an approver
public class ApplyBukaActivity extends BaseActivity<KaoqinActivityApplyBukaBinding, ToolbarViewModel> {
    /**
     * type starts at "0", so submitting without opening the type list sends 入园; time and
     * approverId stay null until the user picks them.
     */
    String type = "0", time, approverId;

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("申请补卡");
        SuperTextView stType = findViewById(R.id.st_type), stTime = findViewById(R.id.st_time), stApprover = findViewById(R.id.st_approver);
        stType.setOnClickListener(v -> new XPopup.Builder(this).asCenterList("", new String[]{"入园", "离园"}, (position, text) -> {
            // The list index becomes the type code: position 0 is 入园 and position 1 is 离园.
            type = position + "";
            stType.setRightString(text);
        }).show());
        stTime.setOnClickListener(v -> new CustTimePickerBuilder(this, (date, view) -> {
            time = DateConverter.converToSecs(date);
            stTime.setRightString(time);
        }).setType(new boolean[]{true, true, true, true, true, false}).build().show());
        // The approver list is fetched again on every tap, for the cached baby and user, and the
        // popup opens only once the reply arrives.
        stApprover.setOnClickListener(v -> TeaService.getInstance().getApproverList(UserCache.getInstance().getSelectBabyId(), UserCache.getInstance().getUserId())
                .subscribe(new ApiObserver<BaseResponse<List<ApprovePerson>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ApprovePerson>> response) {
                        List<ApprovePerson> list = response.getResult();
                        String[] names = new String[list.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = list.get(i).getUserName();
                        }
                        new XPopup.Builder(ApplyBukaActivity.this).asCenterList("", names, (position, text) -> {
                            // names was filled from list in the same order, so the chosen position
                            // maps back to that person's id.
                            approverId = list.get(position).getUserId();
                            stApprover.setRightString(text);
                        }).show();
                    }
                }));
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(time) || TextUtils.isEmpty(approverId)) {
                // The time is checked first, so when both are missing the message asks for the
                // time.
                ToastUtils.showShort(TextUtils.isEmpty(time) ? "请选择补卡时间" : "请选择审批人");
                return;
            }
            // Arguments go in addBuka's order: approver, two empty strings, time, type, baby id,
            // user id.
            TeaService.getInstance().addBuka(approverId, "", "", time, type, UserCache.getInstance().getSelectBabyId(), UserCache.getInstance().getUserId())
                    .subscribe(new ApiObserver<BaseResponse>() {
                        @Override
                        public void onResult(BaseResponse response) {
                            ToastUtils.showShort("已提交");
                            finish();
                        }
                    });
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqin_activity_apply_buka;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
