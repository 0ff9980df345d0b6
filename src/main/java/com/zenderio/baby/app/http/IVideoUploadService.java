package com.zenderio.baby.app.http;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The video file goes to the upload address its upload authorisation names; the result is its URL.
 */
public interface IVideoUploadService {
    @Multipart
    @POST
    Observable<BaseResponse<String>> upload(@Url String url, @Part("videoId") RequestBody videoId, @Part MultipartBody.Part file);
}
