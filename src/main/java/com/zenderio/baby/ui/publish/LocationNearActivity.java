/*
 * Builds a short location list: a type-0 item "不显示位置", then, when the cached user has a school
 * name, a type-1 item with that name. Tapping a row returns that AdressItem under "adressItem"
 * with RESULT_OK and closes the screen. PubDynamicActivity reads the item back with
 * getSerializableExtra.
 */
package com.zenderio.baby.ui.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.AdressItem;
import com.zenderio.baby.ui.publish.adapter.AdressItemAdapter;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PubActivitySelectAddressBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

// 所在位置: no place, or the user's school; the chosen one goes back as "adressItem"
public class LocationNearActivity extends BaseActivity<PubActivitySelectAddressBinding, ToolbarViewModel> {
    /**
     * Holds one or two rows and is set in initData.
     */
    AdressItemAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("所在位置");
        mAdapter = new AdressItemAdapter();
        // Always added first, so position 0 is the no-location choice.
        mAdapter.addData(new AdressItem(0, "不显示位置"));
        String schoolName = schoolName();
        // Skips the school row when the user, the school or its name is missing or empty.
        if (!TextUtils.isEmpty(schoolName)) {
            mAdapter.addData(new AdressItem(1, schoolName));
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent data = new Intent();
                // Passed as an extra, so AdressItem must survive the intent as a Serializable.
                data.putExtra("adressItem", mAdapter.getItem(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
    }

    private String schoolName() {
        // Reads the cache on each call. A null anywhere along the path gives an empty string.
        if (UserCache.getInstance().getUserInfo() != null && UserCache.getInstance().getUserInfo().getSchoolResDto() != null) {
            return UserCache.getInstance().getUserInfo().getSchoolResDto().getSchoolName();
        }
        return "";
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pub_activity_select_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
