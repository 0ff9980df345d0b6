/*
 * Retrofit endpoints behind the feed, comments, notices, messages, video upload and app
 * configuration, all POST and resolved under the base URL. Most take a RequestBody built by the
 * caller, and those with no parameter post an empty body.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.entity.AdInfo;
import com.zenderio.baby.entity.DictItem;
import com.zenderio.baby.entity.dynamic.DynamicCmt;
import com.zenderio.baby.entity.dynamic.PraiseRsp;
import com.zenderio.baby.entity.dynamic.PraiseUser;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.entity.dynamic.UploadVideoInfoRsp;
import com.zenderio.baby.entity.dynamic.VideoUploadAuthRsp;
import com.zenderio.baby.entity.msg.ConfigItem;
import com.zenderio.baby.entity.msg.FunIcon;
import com.zenderio.baby.entity.msg.MsgItem;
import com.zenderio.baby.entity.msg.NotifyItem;
import com.zenderio.baby.entity.msg.RspMsgList;
import com.zenderio.baby.entity.msg.RspNotifyList;
import com.zenderio.baby.entity.user.RspAuthLogin;
import com.zenderio.baby.entity.user.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Login and user info share their endpoints with IUserService. The two map bodies are sent as
 * JSON objects, like every other body.
 */
public interface IMsgService {
    /**
     * Both logins return RspAuthLogin; on later calls RetrofitClient reads the token it sends from
     * UserCache, not from here.
     */
    @POST("api/v1/app/login/auth-login")
    Observable<BaseResponse<RspAuthLogin>> getAuthLogin(@Body RequestBody requestBody);
    /**
     * Takes no parameter, so an empty body is posted; the token header is the only user input the
     * client sends.
     */
    @POST("api/v1/app/user/info")
    Observable<BaseResponse<UserInfo>> getUserInfo();
    @POST("api/v1/app/login/account-login")
    Observable<BaseResponse<RspAuthLogin>> accountLogin(@Body RequestBody requestBody);

    /**
     * The feed, own list and drafts all parse to a list of RspDynamic and are told apart only by
     * path.
     */
    @POST("api/v1/app/dynamicInfo/feedList")
    Observable<BaseResponse<List<RspDynamic>>> getDynamicList(@Body RequestBody requestBody);
    @POST("api/v1/app/dynamicInfo/myList")
    Observable<BaseResponse<List<RspDynamic>>> getMyDynamicList(@Body RequestBody requestBody);
    @POST("api/v1/app/dynamicInfo/draftList")
    Observable<BaseResponse<List<RspDynamic>>> getMyDraftList(@Body RequestBody requestBody);
    /**
     * Publishing a draft and saving one use separate paths, and neither maps a payload.
     */
    @POST("api/v1/app/dynamicInfo/publishDraft")
    Observable<BaseResponse> pubTopicDraft(@Body RequestBody requestBody);
    @POST("api/v1/app/dynamicInfo/info")
    Observable<BaseResponse<RspDynamic>> getDynamicInfo(@Body RequestBody requestBody);
    @POST("api/v1/app/dynamicInfo/praiseList")
    Observable<BaseResponse<List<PraiseUser>>> getDynamicPraiseList(@Body RequestBody requestBody);
    /**
     * Comments and replies both parse to DynamicCmt, both for lists and for the object returned
     * when one is added.
     */
    @POST("api/v1/app/commentInfo/list")
    Observable<BaseResponse<List<DynamicCmt>>> getDynamicCmtList(@Body RequestBody requestBody);
    @POST("api/v1/app/commentReplyInfo/list")
    Observable<BaseResponse<List<DynamicCmt>>> getDynamicReplyList(@Body RequestBody requestBody);
    /**
     * Deleting a comment and deleting a reply use separate paths, and both return a raw
     * BaseResponse.
     */
    @POST("api/v1/app/commentInfo/delete")
    Observable<BaseResponse> delDynamicCmt(@Body RequestBody requestBody);
    @POST("api/v1/app/commentReplyInfo/delete")
    Observable<BaseResponse> delCmtReply(@Body RequestBody requestBody);
    @POST("api/v1/app/commentInfo/add")
    Observable<BaseResponse<DynamicCmt>> addDynamicCmt(@Body RequestBody requestBody);
    @POST("api/v1/app/commentReplyInfo/add")
    Observable<BaseResponse<DynamicCmt>> replyCmt(@Body RequestBody requestBody);
    /**
     * Uses the same path as postDynamicLike; this one maps the payload to PraiseRsp, while the
     * other leaves it unmapped.
     */
    @POST("api/v1/app/dynamicInfo/like")
    Observable<BaseResponse<PraiseRsp>> likeDynamic(@Body RequestBody requestBody);
    @POST("api/v1/app/dynamicInfo/delete")
    Observable<BaseResponse> delDynamic(@Body RequestBody requestBody);
    /**
     * Takes no parameter; the payload is parsed as a single string.
     */
    @POST("api/v1/app/dynamicInfo/latestHotTopicsParticipants")
    Observable<BaseResponse<String>> querylatestHotTopicsParticipants();
    @POST("api/v1/app/dynamicInfo/like")
    Observable<BaseResponse> postDynamicLike(@Body RequestBody requestBody);
    /**
     * Add, draft save and modify each post a caller-built body and map no payload.
     */
    @POST("api/v1/app/dynamicInfo/add")
    Observable<BaseResponse> addDynamic(@Body RequestBody requestBody);
    @POST("api/v1/app/dynamicInfo/saveDraft")
    Observable<BaseResponse> saveTopicDraft(@Body RequestBody requestBody);
    @POST("api/v1/app/dynamicInfo/modify")
    Observable<BaseResponse> updateDynamic(@Body RequestBody requestBody);

    @POST("api/v1/app/notice/read")
    Observable<BaseResponse> setNoticeRead(@Body RequestBody requestBody);
    /**
     * Takes no parameter and maps no payload.
     */
    @POST("api/v1/app/notice/confirmList")
    Observable<BaseResponse> getMsgConfirmList();
    /**
     * Notices and messages each have a list path and a detail path; the lists parse to wrapper
     * types and the details to single items.
     */
    @POST("api/v1/app/notice/list")
    Observable<BaseResponse<RspNotifyList>> getNotifyList(@Body RequestBody requestBody);
    @POST("api/v1/app/notice/info")
    Observable<BaseResponse<NotifyItem>> getNotifyDetail(@Body RequestBody requestBody);
    @POST("api/v1/app/message/list")
    Observable<BaseResponse<RspMsgList>> getMsgList(@Body RequestBody requestBody);
    @POST("api/v1/app/message/info")
    Observable<BaseResponse<MsgItem>> getMsgDetail(@Body RequestBody requestBody);
    /**
     * The count comes back as a string, not as a number.
     */
    @POST("api/v1/app/message/count")
    Observable<BaseResponse<String>> getMsgCount(@Body RequestBody requestBody);

    /**
     * Getting and refreshing an upload authorisation both parse to VideoUploadAuthRsp; the refresh
     * takes a map instead of a RequestBody.
     */
    @POST("api/v1/app/video/uploadAuth")
    Observable<BaseResponse<VideoUploadAuthRsp>> getVideoUploadAuth(@Body RequestBody requestBody);
    /**
     * Map values are strings only; GsonConverterFactory writes the map as the body.
     */
    @POST("api/v1/app/video/refreshUploadAuth")
    Observable<BaseResponse<VideoUploadAuthRsp>> refreshVideoUploadAuth(@Body HashMap<String, String> map);
    /**
     * Also takes a string map; the result is parsed as UploadVideoInfoRsp.
     */
    @POST("api/v1/app/video/playInfo")
    Observable<BaseResponse<UploadVideoInfoRsp>> getPlayVideoInfo(@Body HashMap<String, String> map);

    /**
     * The dictionary, app icon, advert and config lists each take a body and parse to a list of
     * their item type.
     */
    @POST("api/v1/app/dict/list")
    Observable<BaseResponse<List<DictItem>>> getDictList(@Body RequestBody requestBody);
    @POST("api/v1/app/appInfo/list")
    Observable<BaseResponse<List<FunIcon>>> getAppInfoList(@Body RequestBody requestBody);
    @POST("api/v1/app/advertisement/list")
    Observable<BaseResponse<List<AdInfo>>> getAdList(@Body RequestBody requestBody);
    /**
     * Posts a report and maps no payload.
     */
    @POST("api/v1/app/complaint/add")
    Observable<BaseResponse> addReport(@Body RequestBody requestBody);
    @POST("api/v1/app/config/list")
    Observable<BaseResponse<List<ConfigItem>>> getConfigList(@Body RequestBody requestBody);
}
