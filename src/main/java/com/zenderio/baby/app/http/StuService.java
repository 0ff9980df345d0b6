/*
 * Singleton gateway for the student homework requests. Each method packs its arguments into a JSON
 * body with HttpUtil.buildJsonBody, calls the matching IStuService endpoint from the shared
 * RetrofitClient, and composes RxUtil.applyIOSchedulers onto the Observable it returns, so nothing
 * is sent until a caller subscribes.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.entity.homework.TaskFinishStatus;
import com.zenderio.baby.util.RxUtil;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

public class StuService {

    /**
     * Retrofit proxy for IStuService, created once in the private constructor and used by every
     * request method.
     */
    IStuService wxService;

    /**
     * Built eagerly when the class loads, so the proxy exists before the first getInstance call
     * and no lazy locking is needed.
     */
    private static final StuService ourInstance = new StuService();

    public static StuService getInstance() {
        return ourInstance;
    }

    private StuService() {
        wxService = RetrofitClient.getInstance().create(IStuService.class);
    }

    public Observable<BaseResponse<TaskFinishStatus>> completeHomeworkSituation(String babyId) {
        return wxService.completeHomeworkSituation(HttpUtil.buildJsonBody("babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> delHomeworkCmt(String homeworkSubmitCommentId) {
        return wxService.delHomeworkCmt(HttpUtil.buildJsonBody("homeworkSubmitCommentId", homeworkSubmitCommentId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * pics is the comma-joined picture URLs, sent under img_url like TeaService.pubHomework.
     */
    public Observable<BaseResponse> submitHomework(String homeworkId, String babyId, String content, String pics, String title) {
        // The content argument goes under the key "centent"; the other four arguments keep their
        // own names as keys.
        return wxService.submitHomework(HttpUtil.buildJsonBody("homeworkId", homeworkId, "babyId", babyId, "centent", content, "img_url", pics, "title", title)).compose(RxUtil.applyIOSchedulers());
    }
}
