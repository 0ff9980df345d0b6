/*
 * Declares Retrofit calls for login and password changes, babies and their family links, health
 * surveys, attendance, growth albums, image-storage credentials, feedback and WeChat sign-in. Most
 * are POSTs that take one caller-built OkHttp RequestBody and return an RxJava Observable of
 * BaseResponse. Six POSTs take no argument at all, and the two GETs pass their input as query
 * parameters instead. Exactly one call targets an absolute URL outside the app's own server, and
 * it is the only one whose result is not wrapped in BaseResponse.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.entity.OssPicParam;
import com.zenderio.baby.entity.growth.AlbumItem;
import com.zenderio.baby.entity.growth.AlbumListRsp;
import com.zenderio.baby.entity.growth.BabyFamilyRsp;
import com.zenderio.baby.entity.growth.GrowConbine;
import com.zenderio.baby.entity.health.HealthInfoRsp;
import com.zenderio.baby.entity.health.SurvyHistory;
import com.zenderio.baby.entity.health.TeaSurvyRsp;
import com.zenderio.baby.entity.kaoqin.AttendanceInfo;
import com.zenderio.baby.entity.kaoqin.DakaInfo;
import com.zenderio.baby.entity.kaoqin.ExtRsp;
import com.zenderio.baby.entity.kaoqin.TeaDayAttendanceRsp;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.PushAlias;
import com.zenderio.baby.entity.user.RspAuthLogin;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.entity.user.WxOpenid;
import com.zenderio.baby.wxapi.WxUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Except for getWxUserInfo, paths resolve against the Retrofit base URL. The no-argument POSTs
 * carry no per-call input from the caller.
 */
public interface IUserService {
    //家长孩子相关
    @POST("api/v1/app/login/auth-login")
    Observable<BaseResponse<RspAuthLogin>> getAuthLogin(@Body RequestBody requestBody);
    @POST("api/v1/app/user/info")
    Observable<BaseResponse<UserInfo>> getUserInfo();
    /**
     * Takes no input. getUserBabyList below returns the same List<BabyInfo> but is narrowed by a
     * request body.
     */
    @POST("api/v1/app/baby/mybaby")
    Observable<BaseResponse<List<BabyInfo>>> getBabyList();

    @POST("api/v1/app/login/account-login")
    Observable<BaseResponse<RspAuthLogin>> accountLogin(@Body RequestBody requestBody);
    @POST("api/v1/app/login/pwd-change")
    Observable<BaseResponse> updatePwd(@Body RequestBody requestBody);
    @POST("api/v1/app/baby/userbaby-list")
    Observable<BaseResponse<List<BabyInfo>>> getUserBabyList(@Body RequestBody requestBody);

    /**
     * PushAlias is requested from the server with a body rather than built on the client.
     */
    @POST("api/v1/app/jpush/alias")
    Observable<BaseResponse<PushAlias>> getPushAlias(@Body RequestBody requestBody);

    @POST("api/v1/app/baby/add")
    Observable<BaseResponse> addBaby(@Body RequestBody requestBody);

    @POST("api/v1/app/baby/detail")
    Observable<BaseResponse<BabyInfo>> getBabayDetail(@Body RequestBody requestBody);

    @POST("api/v1/app/baby/modify")
    Observable<BaseResponse> updateBaby(@Body RequestBody requestBody);

    @POST("api/v1/app/surveyTemplate/info")
    Observable<BaseResponse<HealthInfoRsp>> getSurveyInfo(@Body RequestBody requestBody);

    @POST("api/v1/app/healthRecord/add")
    Observable<BaseResponse> saveSurveyInfo(@Body RequestBody requestBody);

    /**
     * The history comes back as a list of SurvyHistory, while getTeaHealthRecordInfo parses a
     * single SurvyHistory from the same family of paths.
     */
    @POST("api/v1/app/healthRecord/infoHis")
    Observable<BaseResponse<List<SurvyHistory>>> getSurveyHistoryList(@Body RequestBody requestBody);
    /**
     * The generated address comes back as plain String data rather than an entity, so callers use
     * the string directly.
     */
    @POST("api/v1/app/image/generatePresignedUrl")
    Observable<BaseResponse<String>> quearyPicRealPath(@Body RequestBody requestBody);

    @POST("api/v1/app/userFeedback/add")
    Observable<BaseResponse> addFeedback(@Body RequestBody requestBody);
    @POST("api/v1/app/babyAttendance/add")
    Observable<BaseResponse> addBabyAttendance(@Body RequestBody requestBody);

    /**
     * The value goes out as a query parameter named code. Retrofit omits a null query value, so a
     * null argument sends the request with no code parameter.
     */
    @GET("api/v1/app/wx/openid")
    Observable<BaseResponse<WxOpenid>> getWxOpenId(@Query("code") String codeReq);
    /**
     * The absolute URL in the annotation replaces the base URL for this call only. The JSON is
     * parsed straight into WxUserInfoBean because this response is not in the BaseResponse
     * envelope.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WxUserInfoBean> getWxUserInfo( @Query("access_token") String token, @Query("openid") String openid);
    @POST("api/v1/app/login/log-out")
    Observable<BaseResponse> logOut();

    /**
     * This call and getKqInfoByMonth both parse AttendanceInfo, so their responses must share one
     * shape. Only getDayDaka uses DakaInfo.
     */
    @POST("api/v1/app/babyAttendance/info")
    Observable<BaseResponse<AttendanceInfo>> getBabyAttendanceInfo(@Body RequestBody requestBody);

    @POST("api/v1/app/babyAttendance/exInfo")
    Observable<BaseResponse<ExtRsp>> getExtInfo(@Body RequestBody requestBody);

    @POST("api/v1/app/babyAttendance/infoByMonth")
    Observable<BaseResponse<AttendanceInfo>> getKqInfoByMonth(@Body RequestBody requestBody);

    @POST("api/v1/app/babyAttendance/infoByDay")
    Observable<BaseResponse<DakaInfo>> getDayDaka(@Body RequestBody requestBody);

    /**
     * Returns a list of TeaDayAttendanceRsp entries rather than the AttendanceInfo used by the
     * calls above.
     */
    @POST("api/v1/app/babyAttendance/infoTch")
    Observable<BaseResponse<List<TeaDayAttendanceRsp>>> getAttdInfoTch(@Body RequestBody requestBody);

    @POST("api/v1/app/surveyTemplate/tchList")
    Observable<BaseResponse<TeaSurvyRsp>> getBanjiSurveyList(@Body RequestBody requestBody);

    @POST("api/v1/app/healthRecord/infoTch")
    Observable<BaseResponse<SurvyHistory>> getTeaHealthRecordInfo(@Body RequestBody requestBody);

    /**
     * getBabyFamily reads a BabyFamilyRsp. The modify and delete calls for the same records return
     * only the untyped envelope, so callers must reload after changing anything.
     */
    @POST("api/v1/app/userBaby/detail")
    Observable<BaseResponse<BabyFamilyRsp>> getBabyFamily(@Body RequestBody requestBody);

    @POST("api/v1/app/userBaby/modify")
    Observable<BaseResponse> updateBabyFamily(@Body RequestBody requestBody);

    /**
     * Takes no argument and returns a GrowConbine, while the album list and item calls below need
     * a body.
     */
    @POST("api/v1/app/growthAlbum/detail")
    Observable<BaseResponse<GrowConbine>> getGrowDetail();
    @POST("api/v1/app/growthAlbum/add")
    Observable<BaseResponse> addGrowAlbum(@Body RequestBody requestBody);
    @POST("api/v1/app/growthAlbum/info")
    Observable<BaseResponse<AlbumItem>> getGrowAlbumDetail(@Body RequestBody requestBody);

    @POST("api/v1/app/growthAlbum/list")
    Observable<BaseResponse<AlbumListRsp>> getGrowAlbumList(@Body RequestBody requestBody);
    @POST("api/v1/app/growthAlbum/delete")
    Observable<BaseResponse> delGrowAlbum(@Body RequestBody requestBody);
    /**
     * Takes no argument and parses the storage credentials into OssPicParam.
     */
    @POST("api/v1/app/image/sts-apptoken")
    Observable<BaseResponse<OssPicParam>> getOssParam();

    /**
     * Sends no body and returns an untyped envelope, so success can be judged only from the
     * envelope itself.
     */
    @POST("api/v1/app/user/frozen")
    Observable<BaseResponse> setUserFrozen();
    @POST("api/v1/app/userBaby/switchBaby")
    Observable<BaseResponse> switchBaby(@Body RequestBody requestBody);

    /**
     * Like the invitation count, the result is String data rather than a typed entity.
     */
    @POST("api/v1/app/babyAttendance/refreshLocation")
    Observable<BaseResponse<String>> getLocateOk(@Body RequestBody requestBody);

    @POST("api/v1/app/userBaby/delete")
    Observable<BaseResponse> deleteBabyFamily(@Body RequestBody requestBody);

    @POST("api/v1/app/user/modify")
    Observable<BaseResponse> updateUser(@Body RequestBody requestBody);

}
