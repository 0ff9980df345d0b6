/*
 * Shows a QR code that invites students into one class. The class id comes from the extra built by
 * createBundle; without it the activity closes at once. The id goes to the view model's
 * initToolbar, and each emission of its invite LiveData redraws the class name, the QR code and,
 * when present, the school name.
 */
package com.zenderio.baby.ui.tea_banji;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zenderio.baby.data.RouteMap;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.banji.InviteInfo;
import com.zenderio.baby.ui.tea_banji.vm.InviteStudentVModel;
import com.zenderio.baby.util.BarcodeUtils;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TeaActivityInviteStuBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class InviteStudentActivity extends BaseActivity<TeaActivityInviteStuBinding, InviteStudentVModel> {

    String classId;
    @Override
    public void initParam() {
        super.initParam();
    }

    public static Bundle createBundle(String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();

        if(getIntent().hasExtra("classId")){
            classId = getIntent().getStringExtra("classId");
        }else{
            // The return keeps initToolbar and the observer from running with no class id after
            // finish.
            finish();
            return;
        }

        viewModel.initToolbar(classId);

        viewModel.inviteInfoObsever.observe(this, new Observer<InviteInfo>() {
            @Override
            public void onChanged(InviteInfo inviteInfo) {
               refreshUi(inviteInfo);
            }
        });
    }

    private void refreshUi(InviteInfo inviteInfo) {
        BanjiInfo bjInfo = inviteInfo.getClassResDto();
        // Nothing is drawn unless both class and teacher are present, and in that case the screen
        // stays open with its layout defaults.
        if(bjInfo != null && inviteInfo.getTeacherUserResDto()!= null){
            binding.tvBanji.setText(bjInfo.getClassName());
            // The QR payload is the invite route built from the class id and the teacher user id.
            String url = RouteMap.createInviteBanji(RouteMap.INVITE_BANJI,bjInfo.getClassId(),inviteInfo.getTeacherUserId());
            // A fresh 300 by 300 bitmap is generated on the main thread each time the LiveData
            // emits.
            Bitmap qrBitmap = BarcodeUtils.createQRCode(url,300, 300, null);
            binding.ivBarcode.setImageBitmap(qrBitmap);
            // The school is optional; without it the school text keeps what the layout set.
            if(inviteInfo.getSchoolResDto() != null){
                binding.tvSchool.setText(inviteInfo.getSchoolResDto().getSchoolName());
            }
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.tea_activity_invite_stu;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
