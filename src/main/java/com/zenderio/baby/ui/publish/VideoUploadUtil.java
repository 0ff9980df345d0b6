/*
 * Runs three network steps in order as one RxJava chain, each started by the one before. A server
 * refusal at any step is thrown as IllegalStateException inside a flatMap and reaches the
 * subscriber as onError, skipping the later steps. The passed VideoParams object is changed in
 * place and is the object emitted at the end. No subscription happens here, so nothing runs until
 * the caller subscribes.
 */
package com.zenderio.baby.ui.publish;

import android.text.TextUtils;

import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.app.http.IVideoUploadService;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.entity.dynamic.VideoUploadAuthRsp;
import com.zenderio.baby.ui.publish.vm.VideoParams;
import com.zenderio.baby.util.RxUtil;

import java.io.File;
import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads a video: asks for an upload authorisation (getVideoUploadAuth), sends the file to the
 * address it names under its videoId, then uploads the cover picture. Emits the params with
 * retVideoPath and retVideoThumb filled.
 */
public class VideoUploadUtil {

    public VideoUploadUtil(BaseActivity activity) {
    }

    public ObservableSource<VideoParams> upload(final VideoParams params) {
        // An empty or null compressed path fails at once, before any File is made or request sent.
        if (TextUtils.isEmpty(params.orgVideoCompressPath)) {
            return Observable.error(new IllegalStateException("视频无法读取"));
        }
        final File file = new File(params.orgVideoCompressPath);
        // The size is file.length() in bytes as a decimal string, for example 1048576 becomes
        // "1048576". For a missing file java.io.File reports 0, so "0" is sent rather than an
        // error raised here.
        return MsgService.getInstance().getVideoUploadAuth(file.getName(), String.valueOf(file.length()), file.getName())
                .flatMap(new Function<BaseResponse<VideoUploadAuthRsp>, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(BaseResponse<VideoUploadAuthRsp> response) throws Exception {
                        // A failed status or an empty authorisation ends the chain with the
                        // server's message.
                        if (!response.isOk() || response.getResult() == null) {
                            throw new IllegalStateException(response.getMessage());
                        }
                        VideoUploadAuthRsp auth = response.getResult();
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                                RequestBody.create(MediaType.parse("video/*"), file));
                        // The videoId from the authorisation travels as a text/plain part beside
                        // the file. Only this step is given IO schedulers here.
                        return RetrofitClient.getInstance().create(IVideoUploadService.class)
                                .upload(auth.getUploadAddress(), RequestBody.create(MediaType.parse("text/plain"), auth.getVideoId()), part)
                                .compose(RxUtil.<BaseResponse<String>>applyIOSchedulers());
                    }
                })
                .flatMap(new Function<BaseResponse<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(BaseResponse<String> response) throws Exception {
                        if (!response.isOk()) {
                            throw new IllegalStateException(response.getMessage());
                        }
                        // Set before the cover step, so retVideoPath is already filled even if the
                        // cover upload then fails.
                        params.retVideoPath = response.getResult();
                        // With no cover picture an empty string is emitted instead, so the map
                        // below still runs and retVideoThumb becomes "".
                        if (TextUtils.isEmpty(params.orgVideoThumb)) {
                            return Observable.just("");
                        }
                        // The single cover path is sent as a one-element list, and the String this
                        // call emits becomes the cover URL.
                        return UserService.getInstance().uploadPicList(Collections.singletonList(params.orgVideoThumb), TypeEnum.UploadPic.DYNAMIC);
                    }
                })
                .map(new Function<String, VideoParams>() {
                    @Override
                    public VideoParams apply(String thumbUrl) throws Exception {
                        // Writes into the same params object the caller passed in and emits it.
                        params.retVideoThumb = thumbUrl;
                        return params;
                    }
                });
    }
}
