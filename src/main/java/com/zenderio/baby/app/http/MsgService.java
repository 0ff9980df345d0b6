/*
 * Wraps a Retrofit-created IMsgService proxy in one shared instance, giving callers ready-made
 * Observables for login, user info, dynamic posts with their comments, replies and likes, drafts,
 * notices, messages, video upload authorization, dictionaries, ads, reports and config. Each
 * public method packs its arguments into a request body with HttpUtil.buildJsonBody or
 * ParamBuilder, or into a HashMap for the two videoId calls. It then invokes the matching proxy
 * method and composes the result with RxUtil.applyIOSchedulers(). The proxy, built once in the
 * private constructor, is the only state the instance holds, and UserCache is read at call time
 * for the user id and the teacher flag. Paged calls send the page number as text with a fixed
 * pageSize of "20".
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.app.ParamBuilder;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.AdInfo;
import com.zenderio.baby.entity.DictItem;
import com.zenderio.baby.entity.dynamic.AdressItem;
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
import com.zenderio.baby.util.RxUtil;
import com.zenderio.baby.wxapi.WxUserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

public class MsgService {

    /**
     * Proxy shared by every request method; within this class it is assigned only once, in the
     * private constructor.
     */
    IMsgService wxService;

    /**
     * Created eagerly during class initialization, so the private constructor runs once and the
     * proxy is ready before the first getInstance() returns.
     */
    private static final MsgService ourInstance = new MsgService();

    public static MsgService getInstance() {
        return ourInstance;
    }

    /**
     * Runs during MsgService class initialization, so RetrofitClient.getInstance() must already be
     * usable then; an exception thrown here makes that initialization fail.
     */
    private MsgService() {
        wxService = RetrofitClient.getInstance().create(IMsgService.class);
    }

    /**
     * wxUserInfo must not be null, because its fields are read directly. The "type" value is sent as the
     * fixed string "1".
     */
    public Observable<BaseResponse<RspAuthLogin>> getAuthLogin(WxUserInfoBean wxUserInfo){
        RequestBody requestBody = HttpUtil.buildJsonBody("openId", wxUserInfo.openid
                , "unionid", wxUserInfo.unionid
                , "type", "1"
                , "photo", wxUserInfo.headimgurl
                , "userName", wxUserInfo.nickname);
        return wxService.getAuthLogin(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<UserInfo>> getUserInfo(){
        return wxService.getUserInfo().compose(RxUtil.applyIOSchedulers());
    }

    /**
     * phone and pw are sent unchanged under "phone" and "password"; nothing here checks them for
     * null or empty values.
     */
    public Observable<BaseResponse<RspAuthLogin>> accountLogin(String phone, String pw){
        RequestBody requestBody = HttpUtil.buildJsonBody("phone", phone
                , "password", pw
        );
        return wxService.accountLogin(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * dynamicTypes goes to ParamBuilder as an array, while currentPage is turned into text. For
     * example, page 3 is sent as "3" next to pageSize "20".
     */
    public Observable<BaseResponse<List<RspDynamic>>> getDynamicList(String [] dynamicTypes ,String schoolId,String classId,int currentPage){
        RequestBody requestBody = new ParamBuilder()
                .put("dynamicTypes", dynamicTypes)
                .put("schoolId", schoolId)
                .put("classId", classId)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "20").toBody();
        return wxService.getDynamicList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Same request shape as getDynamicList without schoolId and classId, sent to the proxy's
     * getMyDynamicList.
     */
    public Observable<BaseResponse<List<RspDynamic>>> getMyDynamicList(String [] dynamicTypes ,int currentPage){
        RequestBody requestBody = new ParamBuilder()
                .put("dynamicTypes", dynamicTypes)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "20").toBody();
        return wxService.getMyDynamicList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Builds a body identical to getMyDynamicList's; only the proxy method, getMyDraftList,
     * differs.
     */
    public Observable<BaseResponse<List<RspDynamic>>> getMyDraftList(String [] dynamicTypes ,int currentPage){
        RequestBody requestBody = new ParamBuilder()
                .put("dynamicTypes", dynamicTypes)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "20").toBody();
        return wxService.getMyDraftList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Sends dynamicInfoId as the only field, built with ParamBuilder; the proxy's pubTopicDraft
     * decides what happens to that post.
     */
    public Observable<BaseResponse> pubTopicDraft(String dynamicInfoId){
        RequestBody requestBody = new ParamBuilder()
                .put("dynamicInfoId", dynamicInfoId).toBody();
        return wxService.pubTopicDraft(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<RspDynamic>> getDynamicInfo(String dynamicInfoId){
        RequestBody requestBody = new ParamBuilder()
                .put("dynamicInfoId", dynamicInfoId).toBody();
        return wxService.getDynamicInfo(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Pages through likers of one post with the same currentPage text and pageSize "20" scheme as
     * the dynamic lists.
     */
    public Observable<BaseResponse<List<PraiseUser>>> getDynamicPraiseList(String dynamicInfoId,int currentPage){
        RequestBody requestBody = new ParamBuilder()
                .put("dynamicInfoId", dynamicInfoId)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "20").toBody();
        return wxService.getDynamicPraiseList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Same body shape as getDynamicPraiseList, sent to the comment-list endpoint of the proxy.
     */
    public Observable<BaseResponse<List<DynamicCmt>>> getDynamicCmtList(String dynamicInfoId,int currentPage){
        RequestBody requestBody = new ParamBuilder()
                .put("dynamicInfoId", dynamicInfoId)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "20").toBody();
        return wxService.getDynamicCmtList(requestBody).compose(RxUtil.applyIOSchedulers());
    }


    /**
     * Keyed by commentInfoId instead of dynamicInfoId, otherwise paged like getDynamicCmtList.
     */
    public Observable<BaseResponse<List<DynamicCmt>>> getDynamicReplyList(String commentInfoId,int currentPage){
        RequestBody requestBody = new ParamBuilder()
                .put("commentInfoId", commentInfoId)
                .put("currentPage", "" + currentPage)
                .put("pageSize", "20").toBody();
        return wxService.getDynamicReplyList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Single-field JSON body naming the comment to delete.
     */
    public Observable<BaseResponse> delDynamicCmt(String commentInfoId){
        RequestBody requestBody = HttpUtil.buildJsonBody("commentInfoId", commentInfoId);
        return wxService.delDynamicCmt(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Uses its own key, commentReplyInfoId, distinct from the commentInfoId that delDynamicCmt
     * sends.
     */
    public Observable<BaseResponse> delCmtReply(String commentReplyInfoId){
        RequestBody requestBody = HttpUtil.buildJsonBody("commentReplyInfoId", commentReplyInfoId);
        return wxService.delCmtReply(requestBody).compose(RxUtil.applyIOSchedulers());
    }



    /**
     * content is sent under the key "centent", the same key used by replyCmt, addDynamic,
     * saveTopicDraft and updateDynamic.
     */
    public Observable<BaseResponse<DynamicCmt>> addDynamicCmt(String dynamicInfoId,String content){
        RequestBody requestBody = HttpUtil.buildJsonBody("dynamicInfoId", dynamicInfoId,"centent", content);
        return wxService.addDynamicCmt(requestBody).compose(RxUtil.applyIOSchedulers());
    }
    /**
     * Sends three fields: the parent commentInfoId, the text under "centent", and replyContentId.
     */
    public Observable<BaseResponse<DynamicCmt>> replyCmt(String commentInfoId,String content,String replyContentId){
        RequestBody requestBody = HttpUtil.buildJsonBody("commentInfoId", commentInfoId,"centent", content,"replyContentId", replyContentId);
        return wxService.replyCmt(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Sends the same body as postDynamicLike; the two differ only in the proxy method called and
     * in this one typing its data as PraiseRsp.
     */
    public Observable<BaseResponse<PraiseRsp>> likeDynamic(String dynamicInfoId){
        RequestBody requestBody = HttpUtil.buildJsonBody("dynamicInfoId", dynamicInfoId);
        return wxService.likeDynamic(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> delDynamic(String dynamicInfoId){
        RequestBody requestBody = HttpUtil.buildJsonBody("dynamicInfoId", dynamicInfoId);
        return wxService.delDynamic(requestBody).compose(RxUtil.applyIOSchedulers());
    }


    /**
     * Takes no arguments and builds no body; the result data is typed as String.
     */
    public Observable<BaseResponse<String>> querylatestHotTopicsParticipants(){

        return wxService.querylatestHotTopicsParticipants().compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Same single dynamicInfoId body as likeDynamic, but the response carries no typed data.
     */
    public Observable<BaseResponse> postDynamicLike(String dynamicInfoId){
        RequestBody requestBody = HttpUtil.buildJsonBody("dynamicInfoId", dynamicInfoId);
        return wxService.postDynamicLike(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * The location is sent as an empty string when adressItem is null or its type is 0, and as
     * getShowLocation() otherwise. recordTime is added with string concatenation, so a null value
     * is sent as the text "null". The userId is read from UserCache when this method is called,
     * not when the Observable is subscribed.
     */
    public Observable<BaseResponse> addDynamic(String dynamicType,String content,String imgUrl,String visibleRange,String recordTime,AdressItem adressItem,String videoUrl,String title){
        RequestBody requestBody = HttpUtil.buildJsonBody("title", title,"videoUrl", videoUrl,"location", adressItem!=null&&adressItem.getType()!=0?adressItem.getShowLocation():"","dynamicType", dynamicType,"centent", content,"imgUrl", imgUrl,"visibleRange", visibleRange,
                "recordTime", ""+recordTime,"userId",UserCache.getInstance().getUserId());
        return wxService.addDynamic(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Same field set and location rule as addDynamic, with title placed last and the call going to
     * saveTopicDraft; recordTime and userId are handled the same way.
     */
    public Observable<BaseResponse> saveTopicDraft(String dynamicType,String content,String imgUrl,String visibleRange,String recordTime,AdressItem adressItem,String videoUrl,String title){
        RequestBody requestBody = HttpUtil.buildJsonBody("videoUrl", videoUrl,"location", adressItem!=null&&adressItem.getType()!=0?adressItem.getShowLocation():"","dynamicType", dynamicType,"centent", content,"imgUrl", imgUrl,"visibleRange", visibleRange,
                "recordTime", ""+recordTime,"userId",UserCache.getInstance().getUserId(),"title",title);
        return wxService.saveTopicDraft(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Adds dynamicInfoId in front of the saveTopicDraft field set and calls the proxy's
     * updateDynamic. userId is again read from UserCache at call time.
     */
    public Observable<BaseResponse> updateDynamic(String dynamicInfoId,String dynamicType,String content,String imgUrl,String visibleRange,String recordTime,AdressItem adressItem,String videoUrl,String title){
        RequestBody requestBody = HttpUtil.buildJsonBody("dynamicInfoId", dynamicInfoId,"videoUrl", videoUrl,"location",  adressItem!=null&&adressItem.getType()!=0?adressItem.getShowLocation():"","dynamicType", dynamicType,"centent", content,"imgUrl", imgUrl,"visibleRange", visibleRange,
                "recordTime", ""+recordTime,"userId",UserCache.getInstance().getUserId(),"title",title);
        return wxService.updateDynamic(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Single-field JSON body carrying the notice id.
     */
    public Observable<BaseResponse> setNoticeRead(String noticeId){
        RequestBody requestBody = HttpUtil.buildJsonBody("noticeId", noticeId);
        return wxService.setNoticeRead(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * No arguments and no body; the response data is untyped.
     */
    public Observable<BaseResponse> getMsgConfirmList(){
        return wxService.getMsgConfirmList().compose(RxUtil.applyIOSchedulers());
    }


    /**
     * Static and independent of the instance. The name joins the current millisecond time with a
     * whole number from 0 to 999. With time 1234 and Math.random() returning 0.4567, the cast
     * truncates 456.7 to 456, giving "file_1234_456".
     */
    public static String getUniqueFileName() {
        long timestamp = System.currentTimeMillis();
        int random = (int) (Math.random() * 1000);
        return "file_" + timestamp + "_" + random;
    }

    /**
     * page is converted to text, so page 2 is sent as "2" along with schoolId, classId and
     * pageSize "20".
     */
    public Observable<BaseResponse<RspNotifyList>> getNotifyList(String schoolId,String classId,int page){
        RequestBody requestBody = HttpUtil.buildJsonBody("schoolId", schoolId,"classId", classId,"currentPage", "" + page
                , "pageSize", "20"
        );
        return wxService.getNotifyList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Calls the same proxy method as getNotifyList but filters by targetId, targetType and type
     * instead of schoolId and classId. Because of "" + type, a null type goes out as the text
     * "null".
     */
    public Observable<BaseResponse<RspNotifyList>> getNotifyListV2(String targetId,String targetType,String type,int page){
        RequestBody requestBody = HttpUtil.buildJsonBody("targetId", targetId,"targetType", targetType,"type", "" + type,"currentPage", "" + page
                , "pageSize", "20"
        );
        return wxService.getNotifyList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * The type argument is sent under the key "type".
     */
    public Observable<BaseResponse<RspMsgList>> getMsgList(String type,int page){
        // page becomes text here as well, with pageSize fixed at "20".
        RequestBody requestBody = HttpUtil.buildJsonBody("type", type,"currentPage", "" + page
                , "pageSize", "20"
        );
        return wxService.getMsgList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Single-field JSON body carrying messageId; the response data is one MsgItem.
     */
    public Observable<BaseResponse<MsgItem>> getMsgDetail(String messageId){
        RequestBody requestBody = HttpUtil.buildJsonBody("messageId", messageId
        );
        return wxService.getMsgDetail(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Single-field JSON body carrying noticeId; the response data is one NotifyItem.
     */
    public Observable<BaseResponse<NotifyItem>> getNotifyDetail(String noticeId){
        RequestBody requestBody = HttpUtil.buildJsonBody("noticeId", noticeId
        );
        return wxService.getNotifyDetail(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * fileName, fileSize and title are passed as given strings, with no size parsing or checks
     * here.
     */
    public Observable<BaseResponse<VideoUploadAuthRsp>> getVideoUploadAuth(String fileName,String fileSize,String title){
        RequestBody requestBody = HttpUtil.buildJsonBody("fileName", fileName
                , "fileSize", fileSize,
                "title", title
        );
        return wxService.getVideoUploadAuth(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Passes a one-entry HashMap directly to the proxy instead of a built body; IMsgService's
     * declaration decides how the map is encoded.
     */
    public Observable<BaseResponse<VideoUploadAuthRsp>> refreshVideoUploadAuth(String videoId){
        HashMap<String,String> map = new HashMap<>();
        map.put("videoId",videoId);
        return wxService.refreshVideoUploadAuth(map).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Same one-entry videoId map as refreshVideoUploadAuth, sent to getPlayVideoInfo.
     */
    public Observable<BaseResponse<UploadVideoInfoRsp>> getPlayVideoInfo(String videoId){
        HashMap<String,String> map = new HashMap<>();
        map.put("videoId",videoId);
        return wxService.getPlayVideoInfo(map).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Sends dictEnum as the only field via ParamBuilder.
     */
    public Observable<BaseResponse<List<DictItem>>> getDictList(String dictEnum){
        RequestBody requestBody = new ParamBuilder().put("dictEnum", dictEnum).toBody();
        return wxService.getDictList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * versionType is "teacher" when UserCache reports a teacher and "parent" otherwise. The choice
     * is made when this method runs.
     */
    public Observable<BaseResponse<List<FunIcon>>> getAppInfoList(String displayPosition){
        RequestBody requestBody = new ParamBuilder().put("displayPosition", displayPosition)
                .put("versionType",UserCache.getInstance().isTeacher()?"teacher":"parent")
                .toBody();
        return wxService.getAppInfoList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Sends schoolId as the only field via ParamBuilder.
     */
    public Observable<BaseResponse<List<AdInfo>>> getAdList(String schoolId){
        RequestBody requestBody = new ParamBuilder().put("schoolId", schoolId).toBody();
        return wxService.getAdList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * All five report fields are passed through unchanged via ParamBuilder.
     */
    public Observable<BaseResponse> addReport(String complaintType,String contentId,String contentType,String imgUrl,String remark){
        RequestBody requestBody = new ParamBuilder()
                .put("complaintType", complaintType)
                .put("contentId", contentId)
                .put("contentType", contentType)
                .put("imgUrl", imgUrl)
                .put("remark", remark).toBody();
        return wxService.addReport(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * isRead is sent as given text, and the count comes back typed as String.
     */
    public Observable<BaseResponse<String>> getMsgCount(String isRead){
        RequestBody requestBody = new ParamBuilder().put("isRead", isRead).toBody();
        return wxService.getMsgCount(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Sends module as the only field via ParamBuilder.
     */
    public Observable<BaseResponse<List<ConfigItem>>> getConfigList(String module){
        RequestBody requestBody = new ParamBuilder().put("module", module).toBody();
        return wxService.getConfigList(requestBody).compose(RxUtil.applyIOSchedulers());
    }

}
