/*
 * Shows a baby's profile in editable rows. When a BabyInfo extra is passed, the screen fetches the
 * full detail by its id, gives the result to the view model and fills every row. Without the
 * extra, the class and admission-date rows are hidden. Later updates come from the view model's
 * refreshInfoObservable and go through the same refreshPage. On both paths the view model receives
 * this activity and sets up its toolbar.
 */
package com.zenderio.baby.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.RelationEnum;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.my.vm.BabyEditVModel;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityBabyEditBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class BabyEditorActivity extends BaseActivity<MyActivityBabyEditBinding, BabyEditVModel> {

    public static String PAGE_TYPE = "page_type";

    public static void start(Context context, BabyInfo babyInfo) {
        Intent intent = new Intent(context, BabyEditorActivity.class);
        // A null babyInfo adds no extras, and initData treats that as the no-baby case. The
        // "BabyInfo" key must match the lookup there.
        if (babyInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BabyInfo", babyInfo);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_baby_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            BabyInfo babyInfo = (BabyInfo) getIntent().getExtras().getSerializable("BabyInfo");
            // Only the id is taken from the passed object; the page shows the fetched result, not
            // the passed copy.
            UserService.getInstance().getBabayDetail(babyInfo.getBabyId()).subscribeWith(new ApiObserver<BaseResponse<BabyInfo>>() {
                @Override
                public void onResult(BaseResponse<BabyInfo> response) {
                    viewModel.setBabyInfo(response.getResult());
                    refreshPage(response.getResult());
                }
            });
        }else {
            binding.stBanji.setVisibility(View.GONE);
            binding.stJoinSchoolDate.setVisibility(View.GONE);
        }
        // mActivity is set on both branches, after the detail request has been started.
        viewModel.mActivity = this;
        viewModel.initToolbar();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with this activity as the lifecycle owner means updates stop once it is
        // destroyed.
        viewModel.uc.refreshInfoObservable.observe(this, new Observer<BabyInfo>() {
            @Override
            public void onChanged(BabyInfo babyInfo) {
                refreshPage(babyInfo);

            }
        });
    }

    private void refreshPage(BabyInfo babyInfo){
        // A non-empty temporary local head picture is shown in place of the stored image URL.
        if (!TextUtils.isEmpty(babyInfo.getTempLocalHeadPic())) {
            ImageLoader.load(binding.ivHead, babyInfo.getTempLocalHeadPic(), R.drawable.head_default);
        } else {
            ImageLoader.load(binding.ivHead, babyInfo.getImgUrl(), R.drawable.head_default);
        }
        binding.stJoinSchoolDate.setRightString(babyInfo.getAdmissionDay());
        binding.stBanji.setRightString(babyInfo.getClassName());
        binding.stName.setRightString(babyInfo.getName());
        binding.stSex.setRightString(babyInfo.getSexDesc());
        binding.stBirth.setRightString(babyInfo.getBirthday());
        binding.stDesc.setRightString(babyInfo.getSignature());
        binding.stAddress.setRightString(babyInfo.getAddress());
        // Units are added only to non-empty values, so "105" becomes "105cm", while an empty or
        // null value stays blank instead of showing a lone unit.
        if (TextUtils.isEmpty(babyInfo.getStature())) {
            binding.stHeight.setRightString("");
        } else {
            binding.stHeight.setRightString(babyInfo.getStature() + "cm");
        }
        if (TextUtils.isEmpty(babyInfo.getWeight())) {
            binding.stWeight.setRightString("");
        } else {
            binding.stWeight.setRightString(babyInfo.getWeight() + "kg");
        }
        // An unmatched relation type gives null from getByType and leaves the row blank rather
        // than showing a label.
        RelationEnum relation = RelationEnum.getByType(babyInfo.getType());
        if (relation == null) {
            binding.stRelation.setRightString("");
        } else {
            binding.stRelation.setRightString(relation.name);
        }
    }
}
