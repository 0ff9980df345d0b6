/*
 * Retrofit endpoints for growth data, footprints and the album, all POST with JSON bodies built by
 * GrowAlbumService; relative paths resolve under the base URL.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.ui.grow_album.bean.GrowAlbumInfo;
import com.zenderio.baby.ui.grow_album.bean.RemoveAndRestoreContent;
import com.zenderio.baby.ui.grow_album.bean.RspAddToGrowData;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IGrowAlbumService {
    @POST("api/v1/app/growthData/add")
    Observable<BaseResponse<RspAddToGrowData>> addToGrowthData(@Body RequestBody requestBody);
    @POST("api/v1/app/growthData/deleteImg")
    Observable<BaseResponse> delContentImg(@Body RequestBody requestBody);
    /**
     * Takes no parameter, so an empty body is posted; the result is a list of dynamics.
     */
    @POST("api/v1/app/growthData/noQuoteDynamicList")
    Observable<BaseResponse<List<SchoolDynamic>>> getNoQuoteSchoolDynamic();
    @POST("api/v1/app/growthFootprints/removeAndRestoreContent")
    Observable<BaseResponse<RemoveAndRestoreContent>> queryRemoveAndRestoreContent(@Body RequestBody requestBody);
    /**
     * Returns a raw BaseResponse, whose payload is not mapped to any class.
     */
    @POST("api/v1/app/growthFootprints/submitRemoveAndRestoreContent")
    Observable<BaseResponse> submitRemoveAndRestoreConten(@Body RequestBody requestBody);
    /**
     * Posts an empty body; the token header added by RetrofitClient is the only per-user input.
     */
    @POST("api/v1/app/growthAlbum/detail")
    Observable<BaseResponse<GrowAlbumInfo>> getGrowDetail();
}
