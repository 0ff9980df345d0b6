/*
 * Lists the viewer ranges returned for one module and returns the tapped one to the caller. The
 * caller passes the current choice and the module through getBundle, and those keys must match the
 * ones read in initData. The adapter is attached with no data and filled when getConfigList
 * answers. A tap sets RESULT_OK with the chosen ConfigItem and finishes, so the caller must start
 * this screen for a result.
 */
package com.zenderio.baby.ui.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.entity.msg.ConfigItem;
import com.zenderio.baby.ui.publish.adapter.PubRangeAdapter;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PubActivityDynamicAuthBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

// 谁可以看: the viewer ranges of a module; the chosen one goes back as "configItem"
public class PubRangeActivity extends BaseActivity<PubActivityDynamicAuthBinding, ToolbarViewModel> {
    ConfigItem current;
    PubRangeAdapter mAdapter;

    /**
     * current may be null; the list then shows no checked row.
     */
    public static Bundle getBundle(ConfigItem current, String module) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("current", current);
        bundle.putString("module", module);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("谁可以看");
        // Read before the adapter is built because the adapter keeps it for the whole screen and
        // uses it to decide which row shows the check.
        current = (ConfigItem) getIntent().getSerializableExtra("current");
        mAdapter = new PubRangeAdapter(current);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped item goes back; leaving with Back sets no result.
                Intent data = new Intent();
                data.putExtra("configItem", mAdapter.getItem(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        // The request runs after the list is attached, so the screen shows an empty list until it
        // answers. A null result leaves the list empty.
        MsgService.getInstance().getConfigList(getIntent().getStringExtra("module")).subscribe(new ApiObserver<BaseResponse<List<ConfigItem>>>() {
            @Override
            public void onResult(BaseResponse<List<ConfigItem>> response) {
                if (response.getResult() != null) {
                    mAdapter.setNewData(response.getResult());
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pub_activity_dynamic_auth;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
