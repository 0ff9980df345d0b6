/*
 * Singleton gateway for the account, baby, family and growth-album requests of the parent side.
 * Most methods turn their arguments into a JSON body, call one IUserService endpoint on the shared
 * Retrofit proxy and compose RxUtil.applyIOSchedulers onto the result. saveBaby picks between two
 * endpoints, delGrowAlbum serialises a map with Gson because one of its values is a list, and
 * uploadPicList chains several calls: it fetches upload credentials, uploads each picture to OSS,
 * asks the server for each picture's URL and joins those URLs. getAuthLogin is the only method
 * that hands its work to another service.
 */
package com.zenderio.baby.app.http;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.Utils;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.config.FileManager;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.entity.OssPicParam;
import com.zenderio.baby.entity.growth.AlbumItem;
import com.zenderio.baby.entity.growth.AlbumListRsp;
import com.zenderio.baby.entity.growth.BabyFamilyRsp;
import com.zenderio.baby.entity.growth.MediaInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.PushAlias;
import com.zenderio.baby.entity.user.RspAuthLogin;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.entity.user.WxOpenid;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.util.RxUtil;
import com.zenderio.baby.wxapi.WxUserInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

public class UserService {

    /**
     * Set once in the constructor. The nested functions in uploadPicList also use it, for the
     * getOssParam and quearyPicRealPath calls.
     */
    IUserService wxService;

    /**
     * Created when the class loads, so getInstance always returns this same object.
     */
    private static final UserService ourInstance = new UserService();

    public static UserService getInstance() {
        return ourInstance;
    }

    private UserService() {
        wxService = RetrofitClient.getInstance().create(IUserService.class);
    }

    /**
     * The same request as MsgService.getAuthLogin; wxUserInfo must not be null.
     */
    public Observable<BaseResponse<RspAuthLogin>> getAuthLogin(WxUserInfoBean wxUserInfo) {
        // Delegates the whole call. Any scheduler setup comes from MsgService.getAuthLogin,
        // because none is composed here.
        return MsgService.getInstance().getAuthLogin(wxUserInfo);
    }

    public Observable<BaseResponse<UserInfo>> getUserInfo() {
        return wxService.getUserInfo().compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<List<BabyInfo>>> getBabyList() {
        return wxService.getBabyList().compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<RspAuthLogin>> accountLogin(String phone, String pw) {
        // Sends pw unchanged under the key "password", next to the phone number.
        RequestBody requestBody = HttpUtil.buildJsonBody("phone", phone, "password", pw);
        return wxService.accountLogin(requestBody).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<PushAlias>> getPushAlias(String registrationId) {
        return wxService.getPushAlias(HttpUtil.buildJsonBody("registrationId", registrationId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<BabyInfo>> getBabayDetail(String babyId) {
        return wxService.getBabayDetail(HttpUtil.buildJsonBody("babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Trades the WeChat login code for the access token and openid (the wx/openid endpoint).
     */
    public Observable<BaseResponse<WxOpenid>> getWxUserInfo(String code) {
        return wxService.getWxOpenId(code).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Overload with two arguments, meant to run after the code exchange above has supplied
     * accessToken and openid. It emits the profile bean itself rather than a BaseResponse wrapper.
     */
    public Observable<WxUserInfoBean> getWxUserInfo(String accessToken, String openid) {
        return wxService.getWxUserInfo(accessToken, openid).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> logOut() {
        return wxService.logOut().compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> updatePwd(String oldPassword, String newPassword) {
        return wxService.updatePwd(HttpUtil.buildJsonBody("oldPassword", oldPassword, "newPassword", newPassword)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> addFeedback(String content) {
        return wxService.addFeedback(HttpUtil.buildJsonBody("content", content)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> addBabyAttendance(String babyId, String code) {
        return wxService.addBabyAttendance(HttpUtil.buildJsonBody("babyId", babyId, "code", code)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> updateUser(String userName, String signature) {
        return wxService.updateUser(HttpUtil.buildJsonBody("userName", userName, "signature", signature)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * The baby's fields as key/value pairs; with a babyId it edits that baby, else adds one.
     */
    public Observable<BaseResponse> saveBaby(HashMap<String, String> babyFields) {
        // The body is built once from the whole map, babyId included when present, and the same
        // body goes to whichever endpoint is chosen.
        RequestBody body = HttpUtil.buildBody(babyFields);
        // TextUtils.isEmpty is true for a missing key (null) and for "", so both cases add a new
        // baby. Any non-empty id updates that baby.
        if (TextUtils.isEmpty(babyFields.get("babyId"))) {
            return wxService.addBaby(body).compose(RxUtil.applyIOSchedulers());
        }
        return wxService.updateBaby(body).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<AlbumListRsp>> getGrowAlbumList(int currentPage) {
        // The page number becomes a string, so 3 is sent as "3". The page size is fixed at "20",
        // and callers cannot change it.
        return wxService.getGrowAlbumList(HttpUtil.buildJsonBody("currentPage", currentPage + "", "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }

    /** Adds the uploaded pictures (a comma list) as the album of a day ("yyyy-MM-dd"). */
    public Observable<BaseResponse> addGrowAlbum(String day, String imgUrls) {
        return wxService.addGrowAlbum(HttpUtil.buildJsonBody("day", day, "imgUrls", imgUrls)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<AlbumItem>> getGrowAlbumDetail(String growthAlbumId) {
        return wxService.getGrowAlbumDetail(HttpUtil.buildJsonBody("growthAlbumId", growthAlbumId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Sends the album id and the media to delete, as a list under mediaResDtos.
     */
    public Observable<BaseResponse> delGrowAlbum(String growthAlbumId, List<MediaInfo> mediaList) {
        // A raw map lets mediaResDtos carry the list itself. GsonUtil.toJson then writes it as a
        // JSON array of MediaInfo objects instead of a single string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("growthAlbumId", growthAlbumId);
        map.put("mediaResDtos", mediaList);
        return wxService.delGrowAlbum(HttpUtil.buildBody(GsonUtil.toJson(map))).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> setUserFrozen() {
        return wxService.setUserFrozen().compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> switchBaby(String babyId) {
        return wxService.switchBaby(HttpUtil.buildJsonBody("babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<BabyFamilyRsp>> getBabyFamily(String babyId) {
        return wxService.getBabyFamily(HttpUtil.buildJsonBody("babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Confirms ("1") or refuses ("2") a family member's request and sets the level, both at once.
     */
    public Observable<BaseResponse> updateBabyFamily(String userBabyId, String auditStatus, String level) {
        return wxService.updateBabyFamily(HttpUtil.buildJsonBody("userBabyId", userBabyId, "auditStatus", auditStatus, "level", level)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * Uploads the local pictures one after another, in list order, with the temporary credentials of
     * getOssParam, each under FileManager.getOssObjectName for the type, and emits their URLs
     * (quearyPicRealPath) joined with commas; an empty list emits "". Any failed upload ends the
     * chain with an error.
     */
    public Observable<String> uploadPicList(final List<String> localPaths, final TypeEnum.UploadPic type) {
        return wxService.getOssParam()
                .concatMap(new Function<BaseResponse<OssPicParam>, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(BaseResponse<OssPicParam> response) throws Exception {
                        // A failed credential response throws here. RxJava turns the throw into
                        // onError, so no picture is uploaded and no URL is requested.
                        if (!response.isOk()) {
                            throw new IllegalStateException(response.getMessage());
                        }
                        final OssPicParam param = response.getResult();
                        // A new client is built for each uploadPicList call from that call's
                        // temporary STS credentials, and every picture in the list shares it.
                        final OSSClient oss = new OSSClient(Utils.getApp(), param.getEndpoint(), new OSSStsTokenCredentialProvider(
                                param.getAccessKeyId(), param.getAccessKeySecret(), param.getSecurityToken()));
                        // concatMap waits until one path's upload and URL query finish before it
                        // starts the next, so the URLs come out in the same order as localPaths.
                        return Observable.fromIterable(localPaths).concatMap(new Function<String, ObservableSource<BaseResponse<String>>>() {
                            @Override
                            public ObservableSource<BaseResponse<String>> apply(String path) throws Exception {
                                // A fresh object name is generated for each picture from the
                                // type's folder code. The same name is then used for the upload
                                // and for the URL lookup.
                                String objectName = FileManager.getOssObjectName(type.type);
                                // putObject is the OSS SDK's blocking upload, so it runs on
                                // whatever thread the chain is subscribed on. Its exceptions end
                                // the chain with an error.
                                oss.putObject(new PutObjectRequest(param.getBucketName(), objectName, path));
                                // Asks the server for the URL of the object just stored, using the
                                // object name it was stored under.
                                return wxService.quearyPicRealPath(HttpUtil.buildJsonBody("objectName", objectName));
                            }
                        });
                    }
                })
                .map(new Function<BaseResponse<String>, String>() {
                    @Override
                    public String apply(BaseResponse<String> response) throws Exception {
                        // Every URL response is checked one at a time. One non-OK answer fails the
                        // whole list, even if earlier pictures were already uploaded.
                        if (!response.isOk()) {
                            throw new IllegalStateException(response.getMessage());
                        }
                        return response.getResult();
                    }
                })
                .toList()
                .map(new Function<List<String>, String>() {
                    @Override
                    public String apply(List<String> urls) throws Exception {
                        // For example, ["u1","u2"] becomes "u1,u2" and an empty list becomes "".
                        return TextUtils.join(",", urls);
                    }
                })
                .toObservable()
                .compose(RxUtil.<String>applyIOSchedulers());
    }
}
