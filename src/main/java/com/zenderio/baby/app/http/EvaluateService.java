/*
 * Wraps the evaluation endpoints. The one instance holds a Retrofit proxy from RetrofitClient, and
 * each method builds the JSON body, makes the call and composes RxUtil.applyIOSchedulers onto it.
 * Nothing is sent until the returned Observable is subscribed.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.baby.ui.evaluate.bean.RspEvaluateList;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.util.RxUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

public class EvaluateService {

    IEvaluateService wxService;

    /**
     * Created when the class loads, which also builds RetrofitClient's instance.
     */
    private static final EvaluateService ourInstance = new EvaluateService();

    public static EvaluateService getInstance() {
        return ourInstance;
    }

    private EvaluateService() {
        wxService = RetrofitClient.getInstance().create(IEvaluateService.class);
    }

    public Observable<BaseResponse<RspEvaluateList>> getEvaluateList() {
        // Takes no arguments and sends no body.
        return wxService.getEvaluateList().compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<EvaUnDoneDetail>> getUnDoneEvaDetail(String evaluateId) {
        // A one-key body, for example evaluateId "5" gives {"evaluateId":"5"}.
        return wxService.getUnDoneEvaDetail(HttpUtil.buildJsonBody("evaluateId", evaluateId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<EvaDoneDetail>> getDoneEvaDetail(String evaluationReleaseId) {
        return wxService.getDoneEvaDetail(HttpUtil.buildJsonBody("evaluationReleaseId", evaluationReleaseId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * submitList is a JSON array (one entry per student) and is sent as an array under
     * submitList, not as a string.
     */
    public Observable<BaseResponse> submitEva(String evaluationReleaseId, String submitList) {
        // Built by hand because HttpUtil.buildJsonBody carries only string values, while
        // submitList must nest as an array.
        JsonObject json = new JsonObject();
        json.addProperty("evaluationReleaseId", evaluationReleaseId);
        json.add("submitList", GsonUtil.toBean(submitList, JsonArray.class));
        return wxService.submitEva(HttpUtil.buildBody(json.toString())).compose(RxUtil.applyIOSchedulers());
    }
}
