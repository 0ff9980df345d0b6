/*
 * Retrofit endpoints for growth plans, all POST under the base URL; three take a JSON body and the
 * teacher list takes none.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.ui.grow_plan.bean.FinishStatus;
import com.zenderio.baby.ui.grow_plan.bean.PlanOuter;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IGrowPlanService {
    @POST("api/v1/app/growthPlan/completeInfo")
    Observable<BaseResponse<FinishStatus>> getCompleteInfo(@Body RequestBody requestBody);
    @POST("api/v1/app/growthPlan/tchList")
    Observable<BaseResponse<List<PlanOuter>>> getTeaGrowthPlanList();
    /**
     * Same result type as the teacher list, but chosen by the baby id in the body.
     */
    @POST("api/v1/app/growthPlan/babyList")
    Observable<BaseResponse<List<PlanOuter>>> getStuGrowthPlanList(@Body RequestBody requestBody);
    @POST("api/v1/app/growthPlan/send")
    Observable<BaseResponse> sendPlanToStu(@Body RequestBody requestBody);
}
