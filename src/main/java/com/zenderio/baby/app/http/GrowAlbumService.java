/*
 * Wraps the growth album endpoints. The one instance holds a Retrofit proxy built by
 * RetrofitClient, and each method turns its arguments into a JSON body, calls the endpoint and
 * composes RxUtil.applyIOSchedulers onto the result. Calls go out only when the returned
 * Observable is subscribed.
 */
package com.zenderio.baby.app.http;

import android.text.TextUtils;

import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.ui.grow_album.bean.GrowAlbumInfo;
import com.zenderio.baby.ui.grow_album.bean.RemoveAndRestoreContent;
import com.zenderio.baby.ui.grow_album.bean.RspAddToGrowData;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.util.RxUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class GrowAlbumService {

    IGrowAlbumService wxService;

    /**
     * Created when the class loads, which also brings RetrofitClient's instance into being.
     */
    private static final GrowAlbumService ourInstance = new GrowAlbumService();

    public static GrowAlbumService getInstance() {
        return ourInstance;
    }

    private GrowAlbumService() {
        wxService = RetrofitClient.getInstance().create(IGrowAlbumService.class);
    }

    /**
     * Saves the whole list of checked pictures of a dynamic, joined with commas under
     * imgUrlOption; the result carries the growth data id.
     */
    public Observable<BaseResponse<RspAddToGrowData>> addToGrowthData(String dynamicInfoId, List<String> imgUrls) {
        // TextUtils.join turns ["a.jpg", "b.jpg"] into "a.jpg,b.jpg". An empty list sends an empty
        // string, and the list itself must not be null.
        return wxService.addToGrowthData(HttpUtil.buildJsonBody("dynamicInfoId", dynamicInfoId, "imgUrlOption", TextUtils.join(",", imgUrls))).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> delContentImg(String imgUrl, String growthDataId) {
        // Keys and values alternate, giving an object with imgUrl and growthDataId.
        return wxService.delContentImg(HttpUtil.buildJsonBody("imgUrl", imgUrl, "growthDataId", growthDataId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * The growth page of the signed-in user.
     */
    public Observable<BaseResponse<GrowAlbumInfo>> getGrowDetail() {
        return wxService.getGrowDetail().compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<List<SchoolDynamic>>> getNoQuoteSchoolDynamic() {
        // Takes no arguments and sends no body.
        return wxService.getNoQuoteSchoolDynamic().compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<RemoveAndRestoreContent>> queryRemoveAndRestoreContent(String growthFootprintsBabyId) {
        // A one-key body; the same id is passed again when the changes are submitted.
        return wxService.queryRemoveAndRestoreContent(HttpUtil.buildJsonBody("growthFootprintsBabyId", growthFootprintsBabyId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * The content ids to delete and to restore go as two JSON arrays.
     */
    public Observable<BaseResponse> submitRemoveAndRestoreConten(String growthFootprintsBabyId, String growthFootprintsId, List<String> delIds, List<String> restoreIds) {
        // A map is used because the values mix strings and lists, which HttpUtil.buildJsonBody
        // cannot carry. HashMap keeps no key order, which a JSON object does not need.
        HashMap<String, Object> map = new HashMap<>();
        map.put("growthFootprintsBabyId", growthFootprintsBabyId);
        map.put("growthFootprintsId", growthFootprintsId);
        map.put("delIds", delIds);
        map.put("restoreIds", restoreIds);
        return wxService.submitRemoveAndRestoreConten(HttpUtil.buildBody(GsonUtil.toJson(map))).compose(RxUtil.applyIOSchedulers());
    }
}
