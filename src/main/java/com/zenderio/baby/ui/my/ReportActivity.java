/*
 * Lets the user report a piece of content. start passes the content id and type through the
 * intent. initData loads the complaint_type dictionary into a single-choice list, where a tap
 * stores the position in the adapter's selected field and redraws. The commit button sends the
 * selected item's code and the trimmed remark, with the content id and type, through MsgService,
 * and shows a toast and finishes on success.
 */
package com.zenderio.baby.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.entity.DictItem;
import com.zenderio.baby.ui.my.adapter.ReportTypeAdapter;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityReportBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Reports a post, topic or comment (contentType "dynamic", "topic" or "other"): a reason of the
 * complaint_type dictionary and a remark, sent as complaint/add.
 */
public class ReportActivity extends BaseActivity<MyActivityReportBinding, ToolbarViewModel> {
    ReportTypeAdapter mAdapter = new ReportTypeAdapter();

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
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("举报");
        String contentId = getIntent().getStringExtra("contentId");
        String contentType = getIntent().getStringExtra("contentType");
        binding.rvType.setLayoutManager(new LinearLayoutManager(this));
        binding.rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The whole list is redrawn so the previously selected row can clear its mark while
            // the new one shows it.
            mAdapter.selected = position;
            mAdapter.notifyDataSetChanged();
        });
        MsgService.getInstance().getDictList("complaint_type").subscribe(new ApiObserver<BaseResponse<List<DictItem>>>() {
            @Override
            public void onResult(BaseResponse<List<DictItem>> response) {
                // setNewData replaces the rows, so the list holds only the dictionary entries.
                mAdapter.setNewData(response.getResult());
            }
        });
        binding.btnCommit.setOnClickListener(v -> {
            // If selected does not point at a loaded row, BaseQuickAdapter's getItem returns null
            // and an empty reason code is sent.
            DictItem type = mAdapter.getItem(mAdapter.selected);
            // The fourth argument is always an empty string; the remark is trimmed before sending.
            MsgService.getInstance().addReport(type == null ? "" : type.getDictCode(), contentId, contentType, "", binding.etRemark.getText().toString().trim())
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
