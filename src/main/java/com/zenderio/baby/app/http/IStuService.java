/*
 * Retrofit endpoints for homework, all POST with a JSON RequestBody: completion status, deleting a
 * submission comment, and submitting.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.entity.homework.TaskFinishStatus;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IStuService {
    /**
     * Only this call maps its payload, to TaskFinishStatus; the other two return a raw
     * BaseResponse.
     */
    @POST("api/v1/app/homework/completeHomeworkSituation")
    Observable<BaseResponse<TaskFinishStatus>> completeHomeworkSituation(@Body RequestBody requestBody);
    @POST("api/v1/app/homework/deleteSubmitComment")
    Observable<BaseResponse> delHomeworkCmt(@Body RequestBody requestBody);
    @POST("api/v1/app/homework/submitHomework")
    Observable<BaseResponse> submitHomework(@Body RequestBody requestBody);
}
