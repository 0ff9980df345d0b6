/*
 * Wraps a Retrofit-created INoticeService proxy in one shared instance. Its single request method
 * posts a notice and composes the call with RxUtil.applyIOSchedulers().
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.util.RxUtil;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

public class NoticeService {

    INoticeService wxService;

    private static final NoticeService ourInstance = new NoticeService();

    public static NoticeService getInstance() {
        return ourInstance;
    }

    private NoticeService() {
        wxService = RetrofitClient.getInstance().create(INoticeService.class);
    }

    /**
     * title is sent under "subject" together with content, fixed targetType "1" and type "2", plus
     * the userId read from UserCache when this method runs.
     */
    public Observable<BaseResponse> addNotice(String title, String content){
        RequestBody requestBody = HttpUtil.buildJsonBody("subject", title
                , "content", content
                , "targetType", "1"
                , "type", "2"
        , "userId",UserCache.getInstance().getUserId());
        return wxService.addNotice(requestBody).compose(RxUtil.applyIOSchedulers());
    }



}
