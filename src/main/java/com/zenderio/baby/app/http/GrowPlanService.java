/*
 * Wraps the growth plan endpoints. The one instance holds a Retrofit proxy from RetrofitClient,
 * and each method builds any JSON body, calls the endpoint and composes RxUtil.applyIOSchedulers
 * onto the result.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.ui.grow_plan.bean.FinishStatus;
import com.zenderio.baby.ui.grow_plan.bean.PlanOuter;
import com.zenderio.baby.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class GrowPlanService {

    IGrowPlanService wxService;

    /**
     * Eager singleton; loading this class builds RetrofitClient's instance.
     */
    private static final GrowPlanService ourInstance = new GrowPlanService();

    public static GrowPlanService getInstance() {
        return ourInstance;
    }

    private GrowPlanService() {
        wxService = RetrofitClient.getInstance().create(IGrowPlanService.class);
    }

    public Observable<BaseResponse<FinishStatus>> getCompleteInfo(String planId) {
        // The body is a single pair, for example planId "3" gives {"planId":"3"}.
        return wxService.getCompleteInfo(HttpUtil.buildJsonBody("planId", planId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * The plans of the requesting teacher; the server knows them from the token.
     */
    public Observable<BaseResponse<List<PlanOuter>>> getTeaGrowthPlanList() {
        return wxService.getTeaGrowthPlanList().compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<List<PlanOuter>>> getStuGrowthPlanList(String babyId) {
        // Unlike the teacher list, this call sends the baby id, as {"babyId": babyId}.
        return wxService.getStuGrowthPlanList(HttpUtil.buildJsonBody("babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> sendPlanToStu(String subjectId) {
        // Sends {"subjectId": subjectId}; the result carries no typed data.
        return wxService.sendPlanToStu(HttpUtil.buildJsonBody("subjectId", subjectId)).compose(RxUtil.applyIOSchedulers());
    }
}
