/*
 * Declares one Retrofit POST call that submits a caller-built notice body and yields an untyped
 * BaseResponse.
 */
package com.zenderio.baby.app.http;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface INoticeService {
    @POST("api/v1/app/notice/add")
    Observable<BaseResponse> addNotice(@Body RequestBody requestBody);
}
