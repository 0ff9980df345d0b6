/*
 * Header block that binds a SchoolHomeViewModel into its own layout and fills two fields from
 * network calls: the selected baby's homework completion text and the hot topic participant count.
 * Nothing loads until setViewModel is called, and each call sends both requests again.
 * setTvSchoolDynamicSelected changes only a view's selected state.
 */
package com.zenderio.baby.ui.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.StuService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.homework.TaskFinishStatus;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.SchoolItemHomeHeadStuBinding;

import me.goldze.mvvmhabit.http.BaseResponse;

@Deprecated
public class StuSchoolHeadView extends FrameLayout {
    public StuSchoolHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public StuSchoolHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StuSchoolHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    SchoolItemHomeHeadStuBinding binding;

    /**
     * Inflated with a null parent, so the root's XML layout params are not applied, and then added
     * as this frame's child. DataBindingUtil.bind uses the root view's tag to find the generated
     * binding, so the tag text must keep this layout-name form.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.school_item_home_head_stu, null);
        view.setTag("layout/school_item_home_head_stu_0");
        binding = DataBindingUtil.bind(view);
        addView(view);
    }

    public void setViewModel(SchoolHomeViewModel vm) {
        if (binding != null) {
            // Uses the same variable id that the fragment returns from initVariableId.
            binding.setVariable(BR.viewModel, vm);
            // With no selected baby, the status shows "--" and no request is made.
            if (UserCache.getInstance().getSelectBabyInfo() == null) {
                binding.tvTaskStatus.setText("--");
            } else {
                StuService.getInstance().completeHomeworkSituation(UserCache.getInstance().getSelectBabyInfo().getBabyId())
                        .subscribeWith(new ApiObserver<BaseResponse<TaskFinishStatus>>() {
                            @Override
                            public void onResult(BaseResponse<TaskFinishStatus> value) {
                                binding.tvTaskStatus.setText(value.getResult().getDes());
                            }
                        });
            }
            MsgService.getInstance().querylatestHotTopicsParticipants()
                    .subscribeWith(new ApiObserver<BaseResponse<String>>() {
                        @Override
                        public void onResult(BaseResponse<String> rsp) {
                            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F83030"));
                            // Only the count is colored. For a result of "12" the text is "12人参与",
                            // and the span covers indexes 0 to 2, which are the two digits.
                            String data = rsp.getResult() + "人参与";
                            SpannableStringBuilder mViewContentSpanStr = new SpannableStringBuilder();
                            mViewContentSpanStr.append(data);
                            mViewContentSpanStr.setSpan(span, 0, rsp.getResult().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvTopicNum.setText(mViewContentSpanStr);
                        }
                    });
        }


    }

    /**
     * Sets only the selected state of tvCbDynamic. No data is reloaded.
     */
    public void setTvSchoolDynamicSelected(boolean isSelected) {
        binding.tvCbDynamic.setSelected(isSelected);
    }
}
