/*
 * Teacher counterpart of the student header. It binds a SchoolHomeViewModel into its own layout
 * and fills two fields from network calls: whether homework was released today for the stored
 * class, and the hot topic participant count. Both requests run each time setViewModel is called,
 * and nothing loads before that. setTvSchoolDynamicSelected only toggles a view's selected state.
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
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.homework.TaskPubStatus;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.SchoolItemHomeHeadTeaBinding;

import me.goldze.mvvmhabit.http.BaseResponse;

@Deprecated
public class TeaSchoolHeadView extends FrameLayout {
    public TeaSchoolHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public TeaSchoolHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeaSchoolHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    SchoolItemHomeHeadTeaBinding binding;

    /**
     * Inflated with a null parent, so the root's XML layout params are not applied, and then added
     * as this frame's child. DataBindingUtil.bind uses the root view's tag to find the generated
     * binding, so the tag must match this layout-name form.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.school_item_home_head_tea, null);
        view.setTag("layout/school_item_home_head_tea_0");
        binding = DataBindingUtil.bind(view);
        addView(view);

    }

    public void setViewModel(SchoolHomeViewModel vm) {
        if (binding != null) {
            // The same variable id is used by the fragment and the student header.
            binding.setVariable(BR.viewModel, vm);
            // With no stored class, the status shows "--" and no request is sent. The class id is
            // read once, when the request is built.
            if (UserCache.getInstance().getTeaBJInfo() == null) {
                binding.tvTaskStatus.setText("--");
            } else {
                TeaService.getInstance().isReleaseHomeworkToday(UserCache.getInstance().getTeaBJInfo().getClassId())
                        .subscribeWith(new ApiObserver<BaseResponse<TaskPubStatus>>() {
                            @Override
                            public void onResult(BaseResponse<TaskPubStatus> value) {
                                // Only the exact value "1" shows "未发布". Any other value, including
                                // null or no result, shows "已发布".
                                if (value.getResult() != null && "1".equals(value.getResult().getIsRelease())) {
                                    binding.tvTaskStatus.setText("未发布");
                                } else {
                                    binding.tvTaskStatus.setText("已发布");
                                }
                            }
                        });
            }
            MsgService.getInstance().querylatestHotTopicsParticipants()
                    .subscribeWith(new ApiObserver<BaseResponse<String>>() {
                        @Override
                        public void onResult(BaseResponse<String> rsp) {
                            // A null count leaves tvTopicNum unchanged instead of showing
                            // "null人参与".
                            if (rsp.getResult() == null) return;
                            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F83030"));
                            String data = rsp.getResult() + "人参与";
                            SpannableStringBuilder mViewContentSpanStr = new SpannableStringBuilder();
                            mViewContentSpanStr.append(data);
                            // The span covers only the count. For example, "8" becomes "8人参与" with
                            // indexes 0 to 1 in red.
                            mViewContentSpanStr.setSpan(span, 0, rsp.getResult().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvTopicNum.setText(mViewContentSpanStr);

                        }
                    });

        }
    }

    /**
     * Changes only the selected state of tvCbDynamic. It loads nothing.
     */
    public void setTvSchoolDynamicSelected(boolean isSelected) {
        binding.tvCbDynamic.setSelected(isSelected);
    }
}
