/*
 * Builds the header of a school home screen: a four-column grid of function icons, an ad banner
 * and three clickable regions. Once construction has inflated and bound the layout, a caller
 * invokes refresh. It loads the icon list and, when a school id can be found in the user cache,
 * the ad list. Both requests run independently and update the views in their result callbacks.
 * Tapping an icon passes its app code to jump, which opens a screen only when the cached role and
 * class membership allow it, while toggling the dynamic text view publishes its selected state
 * through schoolDynamicEvent.
 */
package com.zenderio.baby.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.AdInfo;
import com.zenderio.baby.entity.msg.FunIcon;
import com.zenderio.baby.ui.approve.TeaApprovalEnterActivity;
import com.zenderio.baby.ui.evaluate.TeaEvaluateEnterActivity;
import com.zenderio.baby.ui.food.FoodListActivity;
import com.zenderio.baby.ui.food.KebiaoListActivity;
import com.zenderio.baby.ui.grow_album.StuGrowAlbumListActivity;
import com.zenderio.baby.ui.grow_album.TeaGrowEnterActivity;
import com.zenderio.baby.ui.grow_plan.StuGrowPlansActivity;
import com.zenderio.baby.ui.health.HealthDayEditActivity;
import com.zenderio.baby.ui.health.TeaSurvyListActivity;
import com.zenderio.baby.ui.homework.StuTaskListActivity;
import com.zenderio.baby.ui.homework.TeaBanJiTaskListActivity;
import com.zenderio.baby.ui.kaoqin.MyKaoqinActivity;
import com.zenderio.baby.ui.kaoqin.TeaKaoqinActivity;
import com.zenderio.baby.ui.leave.LeaveListActivity;
import com.zenderio.baby.ui.main.adapter.AdImageAdapter;
import com.zenderio.baby.ui.main.adapter.FuncItemAdapter;
import com.zenderio.baby.ui.my.WebActivity;
import com.zenderio.baby.ui.notify.PubNotifysActivity;
import com.zenderio.baby.ui.school_data.SchoolDataActivity;
import com.zenderio.baby.ui.tea_banji.BanjiManageActivity;
import com.zenderio.baby.ui.topic.MoreTopicListActivity;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 学校通头部
 */
public class SchoolHeadView extends FrameLayout {
    /**
     * Fields marked BindView are assigned by the generated binding during ButterKnife.bind in
     * init, so they stay null until then and must not be private for the binding to write them.
     */
    @BindView(R.id.rv_func)
    RecyclerView rvFunc;
    @BindView(R.id.iv_homework)
    ImageView ivHomework;
    @BindView(R.id.tv_pub_txt)
    TextView tvPubTxt;
    @BindView(R.id.tv_task_status)
    TextView tvTaskStatus;
    @BindView(R.id.iv_topic)
    ImageView ivTopic;
    @BindView(R.id.tv_topic_pub)
    TextView tvTopicPub;
    @BindView(R.id.tv_topic_num)
    TextView tvTopicNum;
    @BindView(R.id.tv_cb_dynamic)
    TextView tvCbDynamic;
    @BindView(R.id.banner)
    Banner banner;


    /**
     * Backs rvFunc; its data is replaced on each refresh and read by position on each click.
     */
    FuncItemAdapter mFuncAdapter;

    /**
     * Carries the new selected state of tvCbDynamic after each tap, true meaning selected.
     */
    public SingleLiveEvent<Boolean> schoolDynamicEvent = new SingleLiveEvent<>();

    /**
     * Every constructor funnels into init, so the view is set up the same way whether it is
     * created in code or inflated from XML.
     */
    public SchoolHeadView(Context context) {
        super(context);
        init();
    }

    public SchoolHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SchoolHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Inflating with this as root places the layout's children directly under this
        // FrameLayout; it must come before ButterKnife.bind, whose lookups fail for ids not yet in
        // the hierarchy.
        LayoutInflater.from(getContext()).inflate(R.layout.school_home_head, this);
        ButterKnife.bind(this);
        mFuncAdapter = new FuncItemAdapter();
        // Four icons per row, so nine icons fill rows of 4, 4 and 1.
        rvFunc.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvFunc.setAdapter(mFuncAdapter);
        mFuncAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the list last set in refresh, so the clicked item's app
                // code is what jump receives.
                jump(mFuncAdapter.getItem(position).getAppCode());
            }
        });
    }

    /**
     * Maps a function code to a screen. Most codes gate on UserCache: teachers need isTeaInClass,
     * others need isBabyJoinClass, and a failed check does nothing and shows no message. Unlisted
     * codes, hot_topic and release_topic also do nothing, and a null code throws
     * NullPointerException from the string switch.
     */
    public void jump(String funcCode) {
        switch (funcCode) {
            // Both evaluation codes lead to the same screen for either role, differing only in
            // which membership flag is checked.
            case "quality_evaluation":
            case "development_evaluation":
                if (UserCache.getInstance().isTeacher()) {
                    if (UserCache.getInstance().isTeaInClass()) {
                        startActivity(TeaEvaluateEnterActivity.class);
                    }
                } else {
                    if (UserCache.getInstance().isBabyJoinClass()) {
                        startActivity(TeaEvaluateEnterActivity.class);
                    }
                }
                break;
            case "teacher_growth_plan":
            case "student_growth_plan":
                if (UserCache.getInstance().isTeacher()) {
                    if (UserCache.getInstance().isTeaInClass()) {
                        startActivity(StuGrowPlansActivity.class);
                    }
                } else {
                    if (UserCache.getInstance().isBabyJoinClass()) {
                        startActivity(StuGrowPlansActivity.class);
                    }
                }
                break;
            // The only code that opens a screen with no role or class check.
            case "campus_data":
                startActivity(SchoolDataActivity.class);
                break;
            case "baby_course":
                if (UserCache.getInstance().isBabyJoinClass()) {
                    startActivity(KebiaoListActivity.class);
                }
                break;
            case "baby_leave":
                if (UserCache.getInstance().isBabyJoinClass()) {
                    startActivity(LeaveListActivity.class);
                }
                break;
            case "baby_recipes":
                if (UserCache.getInstance().isBabyJoinClass()) {
                    startActivity(FoodListActivity.class);
                }
                break;
            case "baby_attendance":
                if (UserCache.getInstance().isBabyJoinClass()) {
                    startActivity(MyKaoqinActivity.class);
                }
                break;
            // Shows a short toast instead of opening a screen; teacher_attendance behaves the same
            // way.
            case "baby_online":
                ToastUtils.showShort("敬请期待");
                break;
            case "health_daily":
                if (UserCache.getInstance().isBabyJoinClass()) {
                    startActivity(HealthDayEditActivity.class);
                }
                break;
            case "today_assignment":
                if (UserCache.getInstance().isBabyJoinClass()) {
                    startActivity(StuTaskListActivity.class);
                }
                break;
            // These teacher-side codes check isTeaInClass alone, without asking isTeacher first.
            case "class_management":
                if (UserCache.getInstance().isTeaInClass()) {
                    startActivity(BanjiManageActivity.class);
                }
                break;
            case "class_schedule":
                if (UserCache.getInstance().isTeaInClass()) {
                    startActivity(KebiaoListActivity.class);
                }
                break;
            case "student_attendance":
                if (UserCache.getInstance().isTeaInClass()) {
                    startActivity(TeaKaoqinActivity.class);
                }
                break;
            case "teacher_attendance":
                ToastUtils.showShort("敬请期待");
                break;
            case "campus_recipes":
                if (UserCache.getInstance().isTeaInClass()) {
                    startActivity(FoodListActivity.class);
                }
                break;
            case "group_posting_notice":
                if (UserCache.getInstance().isTeaInClass()) {
                    startActivity(PubNotifysActivity.class);
                }
                break;
            case "my_approval":
                if (UserCache.getInstance().isTeaInClass()) {
                    startActivity(TeaApprovalEnterActivity.class);
                }
                break;
            // Uses the same role split as the evaluation codes, with both roles reaching
            // TeaSurvyListActivity.
            case "teacher_health_daily":
                if (UserCache.getInstance().isTeacher()) {
                    if (UserCache.getInstance().isTeaInClass()) {
                        startActivity(TeaSurvyListActivity.class);
                    }
                } else {
                    if (UserCache.getInstance().isBabyJoinClass()) {
                        startActivity(TeaSurvyListActivity.class);
                    }
                }
                break;
            case "release_homework":
                if (UserCache.getInstance().isTeaInClass()) {
                    startActivity(TeaBanJiTaskListActivity.class);
                }
                break;
            case "hot_topic":

                break;
            case "release_topic":

                break;
        }
    }

    /**
     * The hosting context must be a BaseActivity, or the cast throws ClassCastException; no extras
     * bundle is passed.
     */
    public void startActivity(Class<?> clz) {
        ((BaseActivity) getContext()).startActivity(clz, null);
    }

    /**
     * Can be called repeatedly; each call reissues both requests, and their results may arrive in
     * either order.
     */
    public void refresh() {
        MsgService.getInstance().getAppInfoList("0")
                .subscribeWith(new ApiObserver<BaseResponse<List<FunIcon>>>() {
                    @Override
                    public void onResult(BaseResponse<List<FunIcon>> response) {
                        // Clearing first makes each response replace the grid's icons rather than
                        // append to them.
                        mFuncAdapter.getData().clear();
                        mFuncAdapter.addData(response.getResult());
                    }
                });

        // The school id comes from the teacher's class info or the selected child's info, and
        // stays null when the matching object is absent.
        String schoolId = null;
        if (UserCache.getInstance().isTeacher()) {
            if (UserCache.getInstance().getTeaBJInfo() != null) {
                schoolId = UserCache.getInstance().getTeaBJInfo().getSchoolId();
            }
        } else {
            if (UserCache.getInstance().getSelectBabyInfo() != null) {
                schoolId = UserCache.getInstance().getSelectBabyInfo().getSchoolId();
            }
        }
        // With a null or empty school id no ad request is made and the banner is hidden.
        if (!TextUtils.isEmpty(schoolId)) {
            MsgService.getInstance().getAdList(schoolId).subscribeWith(new ApiObserver<BaseResponse<List<AdInfo>>>() {
                @Override
                public void onResult(BaseResponse<List<AdInfo>> response) {
                    List<AdInfo> data = response.getResult();
                    // A null or empty list hides the banner; otherwise a fresh indicator and
                    // adapter are installed on every refresh.
                    if (data != null && data.size() > 0) {
                        banner.setVisibility(VISIBLE);
                        banner.setIndicator(new CircleIndicator(getContext()), true);
                        AdImageAdapter bannerAdapter = new AdImageAdapter(data);
                        banner.setAdapter(bannerAdapter);
                        bannerAdapter.setOnBannerListener(new OnBannerListener<AdInfo>() {
                            @Override
                            public void OnBannerClick(AdInfo data, int position) {
                                // Ads without a target URL ignore clicks; those with one open the
                                // URL in WebActivity.
                                if (!TextUtils.isEmpty(data.getGotoUrl())) {
                                    Intent intent = new Intent(getContext(), WebActivity.class);
                                    intent.putExtras(WebActivity.getBundle(data.getGotoUrl(), "", false));
                                    getContext().startActivity(intent);
                                }
                            }
                        });
                    } else {
                        banner.setVisibility(GONE);
                    }
                }
            });
        } else {
            banner.setVisibility(GONE);
        }
    }

    /**
     * Receives the three clicks wired by the generated binding; the two side regions use the same
     * role and class gates as jump.
     */
    @OnClick({R.id.view_left, R.id.view_right, R.id.tv_cb_dynamic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_left:// 成长
                // Teachers and other users open different growth screens here.
                if (UserCache.getInstance().isTeacher()) {
                    if (UserCache.getInstance().isTeaInClass()) {
                        startActivity(TeaGrowEnterActivity.class);
                    }
                } else {
                    if (UserCache.getInstance().isBabyJoinClass()) {
                        startActivity(StuGrowAlbumListActivity.class);
                    }
                }
                break;
            case R.id.view_right://  话题
                if (UserCache.getInstance().isTeacher()) {
                    if (UserCache.getInstance().isTeaInClass()) {
                        startActivity(MoreTopicListActivity.class);
                    }
                } else {
                    if (UserCache.getInstance().isBabyJoinClass()) {
                        startActivity(MoreTopicListActivity.class);
                    }
                }
                break;
            case R.id.tv_cb_dynamic:
                // The selected state flips first and is then published, so observers receive the
                // state now shown.
                tvCbDynamic.setSelected(!tvCbDynamic.isSelected());
                schoolDynamicEvent.setValue(tvCbDynamic.isSelected());
                break;
        }
    }
}
