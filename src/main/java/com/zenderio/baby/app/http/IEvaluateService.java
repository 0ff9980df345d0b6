/*
 * Retrofit endpoints for evaluations, all POST. Paths have no leading slash, so they resolve under
 * the base URL's path rather than replacing it.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.baby.ui.evaluate.bean.RspEvaluateList;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IEvaluateService {
    /**
     * Takes no parameter, so the POST goes out with an empty body.
     */
    @POST("api/v1/app/evaluation/list")
    Observable<BaseResponse<RspEvaluateList>> getEvaluateList();
    @POST("api/v1/app/evaluation/unDoneDetail")
    Observable<BaseResponse<EvaUnDoneDetail>> getUnDoneEvaDetail(@Body RequestBody requestBody);
    @POST("api/v1/app/evaluation/doneDetail")
    Observable<BaseResponse<EvaDoneDetail>> getDoneEvaDetail(@Body RequestBody requestBody);
    /**
     * Has no type argument, so the payload is not mapped to a class.
     */
    @POST("api/v1/app/evaluation/submit")
    Observable<BaseResponse> submitEva(@Body RequestBody requestBody);
}
