/*
 * Shows a badge with the number of pending invitations, fetched through TeaService each time the
 * fragment resumes, so the count is current whenever the page returns to view. A count above zero
 * makes the badge visible and shows it capped at 99; zero or a negative count hides the badge.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.ui.message.vm.SubMsgTypeVModel;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgFragmentSubMsgBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SubMsgTypeFragment extends BaseFragment<MsgFragmentSubMsgBinding, SubMsgTypeVModel> {
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asking again in onResume, not once in initData, brings the badge up to date after the
        // user handles invitations on other screens.
        TeaService.getInstance().getInvitaCount("0").subscribeWith(new ApiObserver<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> baseResponse) {
                String result=baseResponse.getResult();
                // An empty or null result leaves the badge as it was, and a non-numeric result
                // does the same because the parse failure is caught below.
                if (!TextUtils.isEmpty(result)){
                    try {
                        int count= Integer.parseInt(result);
                        if (count>0){
                            binding.tvMsgNum.setVisibility(View.VISIBLE);
                            // Caps the display at 99; for example, a count of 150 is shown as
                            // "99".
                            if (count>99){
                                count=99;
                            }
                            // Appending to an empty string turns the number into text; passing the
                            // bare int to setText would be taken as a resource id.
                            binding.tvMsgNum.setText(""+count);
                        }else {
                            binding.tvMsgNum.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.msg_fragment_sub_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
