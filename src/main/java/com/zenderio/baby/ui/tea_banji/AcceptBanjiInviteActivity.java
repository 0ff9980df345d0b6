/*
 * Shows a class-join invitation to a parent. The activity reads a class id and a teacher user id
 * from its intent extras, passes both to the view model, and redraws whenever the view model's
 * invite LiveData emits. refreshUi combines that emission with the baby currently selected in
 * UserCache; if any of the three is missing it shows a toast and closes the screen.
 */
package com.zenderio.baby.ui.tea_banji;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.InviteScanInfo;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.ui.tea_banji.vm.AcceptInviteVModel;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TeaActivityAccepteInviteBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AcceptBanjiInviteActivity extends BaseActivity<TeaActivityAccepteInviteBinding, AcceptInviteVModel> {

    String classId,teacherUserid;
    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Keys must match the ones initData checks. A null value still counts as present for hasExtra,
     * so null ids pass the guard there.
     */
    public static Bundle createBundle( String classId, String teacherUserid) {
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("teacherUserid", teacherUserid);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();

        if(getIntent().hasExtra("classId") && getIntent().hasExtra("teacherUserid")){
            classId = getIntent().getStringExtra("classId");
            teacherUserid  = getIntent().getStringExtra("teacherUserid");
            // The view model gets its host activity before initToolbar receives the ids. The
            // observer is attached only on this branch, so a missing extra never registers it.
            viewModel.setActivity(AcceptBanjiInviteActivity.this);
            viewModel.initToolbar(classId,teacherUserid);
            viewModel.inviteInfoObsever.observe(AcceptBanjiInviteActivity.this, new Observer<InviteScanInfo>() {
                @Override
                public void onChanged(InviteScanInfo inviteInfo) {
                    refreshUi(inviteInfo);
                }
            });
        }else{
            // Either extra absent: the view model is never touched, and the screen shows a toast
            // and closes.
            ToastUtils.showShort("缺少参数");
            finish();
        }

    }

    private void refreshUi(InviteScanInfo inviteInfo) {
        BanjiInfo bjInfo = inviteInfo.getClassResDto();
        UserInfo teacher = inviteInfo.getTeacherUserResDto();
        // The baby shown comes from the local selection cache, not from the invite data.
        BabyInfo babyInfo = UserCache.getInstance().getSelectBabyInfo();
        if(bjInfo != null && teacher!= null && babyInfo!= null){
            //teacher
            ImageLoader.load(binding.ivHead,teacher.getImgUrl(), R.drawable.head_default);
            binding.tvTeaInvite.setText(teacher.getUserName()+"邀请你加入"+bjInfo.getClassName());
           //baby
            binding.stName.setRightString(babyInfo.getName());
            binding.stBirth.setRightString(babyInfo.getBirthday());
            binding.stSex.setRightString(babyInfo.getSexDesc());
            //banji
            binding.stClass.setRightString(bjInfo.getClassName());
        }else{
            // Checks run in the same order as the guard above, so only the first missing part is
            // reported. For example, with both class and teacher null only the class toast
            // appears; the screen closes in every case.
            if(bjInfo == null){
                ToastUtils.showShort("班级信息异常");
            }else if(teacher == null){
                ToastUtils.showShort("老师信息异常");
            }else if(babyInfo == null){
                ToastUtils.showShort("宝贝信息异常");
            }
            finish();
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.tea_activity_accepte_invite;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
