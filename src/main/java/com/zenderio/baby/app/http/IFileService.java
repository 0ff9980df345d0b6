package com.zenderio.baby.app.http;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The result is the stored picture's URL.
 */
public interface IFileService {
    @Multipart
    @POST("api/v1/app/image/upload")
    Observable<BaseResponse<String>> uploadPic(@Part MultipartBody.Part file);
}
