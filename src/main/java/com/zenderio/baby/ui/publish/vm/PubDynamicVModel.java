/*
 * Backs a publish screen that gathers body text, a title, pictures or one video, a visibility
 * range, a location and a record date, then submits them through one of several server calls
 * chosen by pageType. initToolbar has to run before the clicks are used: it stores the host
 * activity and pageType, sets the toolbar for the page, picks the module key for the range screen
 * and seeds the shown date. The setters fill shared state that clickPublish reads later.
 * clickPublish validates the form, shows a dialog, then chains uploads into a submit request with
 * RxJava, and on success shows a toast and closes the screen.
 */
package com.zenderio.baby.ui.publish.vm;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.app.http.StuService;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.FileManager;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.AdressItem;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.entity.msg.ConfigItem;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.publish.LocationNearActivity;
import com.zenderio.baby.ui.publish.PubRangeActivity;
import com.zenderio.baby.ui.publish.VideoUploadUtil;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.util.RxUtil;
import com.zenderio.baby.util.VideoHelper;
import com.zenderio.baby.util.video.MediaInfo;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.FileUtils;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Extends the toolbar view model so that the title, the right-hand text and the right icon can
 * change with the page type.
 */
public class PubDynamicVModel extends ToolbarViewModel {
    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
    /**
     * Holds the formatted record date that the view shows; its current value is also sent as the
     * date argument of every dynamic request, so initToolbar must set it before publishing.
     */
    public SingleLiveEvent<String> recodeDateLD = new SingleLiveEvent<>();
    /**
     * Body text bound to the input; null or empty counts as no content in the checks at the top of
     * clickPublish.
     */
    public ObservableField<String> fieldContent = new ObservableField<>();
    public ObservableField<String> titleContent = new ObservableField<>();
    /**
     * Fired with true by onVideoClick so the observing view can react; a path is only stored here
     * once setVideoInfo is called.
     */
    public SingleLiveEvent<Boolean> videoPathSelect = new SingleLiveEvent<>();
    /**
     * Chosen visibility range; when it is null, an empty string is sent as the range value. It is
     * also passed back to the range screen when that screen opens.
     */
    ConfigItem viewRange = null;
    /**
     * Local picture paths to upload. The setter stores the caller's list reference, and an empty
     * list with empty text blocks publishing in picture mode.
     */
    List<String> mLocalPicList = new ArrayList<>();
    /**
     * 3 submits homework, 2 publishes a homework task, 4 writes a topic, and any other value
     * publishes a dynamic; both initToolbar and clickPublish branch on it.
     */
    int pageType;
    String videoPath;
    String videoTumb;
    AdressItem adressItem;
    BaseActivity mActvitity;
    /**
     * Key handed to the range screen; it stays empty until initToolbar picks it from pageType and
     * the cached user's role.
     */
    String module = "";

    /**
     * A non-null dynamic switches the general publish branches from adding a post to updating this
     * one by its id.
     */
    public void setOrgDynamic(SchoolDynamic orgDynamic) {
        this.orgDynamic = orgDynamic;
    }

    SchoolDynamic orgDynamic;


    public PubDynamicVModel(@NonNull Application application) {
        super(application);

    }


    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void setViewRange(ConfigItem viewRange) {
        this.viewRange = viewRange;
    }

    public void setLocalPicList(List<String> mLocalPicList) {
        this.mLocalPicList = mLocalPicList;
    }


    /**
     * The path is what gets probed, possibly compressed and uploaded; the thumbnail goes into the
     * upload parameters unchanged.
     */
    public void setVideoInfo(String videoPath, String videoTumb) {
        this.videoPath = videoPath;
        this.videoTumb = videoTumb;
    }




    /**
     * Counter text for a 200-character limit; typing "hello" gives 5/200. The limit itself is not
     * enforced here.
     */
    public ObservableField<String> contentNum = new ObservableField<>("0/200");
    public BindingCommand<String> onConentChanged = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // length() counts UTF-16 units, so a character outside the Basic Multilingual Plane
            // adds two.
            contentNum.set(s.length() + "/200");

        }
    });
    public BindingCommand onAuthClick = new BindingCommand<ConfigItem>(new BindingAction() {
        @Override
        public void call() {
            // Passes the current range and module; if initToolbar has not run, module is still
            // empty.
            startActivity(PubRangeActivity.class, PubRangeActivity.getBundle(viewRange, module));
        }
    });

    public BindingCommand onLocationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The chosen address comes back only through setAdressItem.
            startActivity(LocationNearActivity.class);
        }
    });

    /**
     * Defaults to the moment the view model is created; the picker opens on it and replaces it on
     * confirm.
     */
    private Date recodeDate = new Date();
    public BindingCommand onDateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //选择器的选中时间
            Calendar selectedDate = Calendar.getInstance();
            // Seeds the picker so it reopens on the last chosen date instead of today.
            selectedDate.setTime(recodeDate);
            //时间选择器
            TimePickerView pvCustomTime = new TimePickerBuilder(mActvitity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调

                    // Keeps the Date for the next opening and publishes its text, which becomes
                    // the date sent on publish.
                    recodeDate = date;
                    recodeDateLD.setValue(DateConverter.converToMonth(date));

                }
            })
                    .setDate(selectedDate)
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            pvCustomTime.show();


        }
    });

    public BindingCommand onVideoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // postValue can be called from any thread and delivers the value to observers on the
            // main thread.
            videoPathSelect.postValue(true);
        }
    });


    public void initToolbar(BaseActivity mActvitity, int pageType) {
        // The activity is the context for the date picker and the video uploader, so both need
        // this call first.
        this.mActvitity = mActvitity;
        this.pageType = pageType;


        //动态页面显示确定
        if (pageType == 3) {
            // Pages 3 and 2 show right-hand publish text, page 4 shows the right icon instead of
            // text, and every other value shows a confirm text.
            setTitleText("提交亲子打卡");
            setRightText("发布");
            setRightTextVisible(View.VISIBLE);
        } else if (pageType == 2) {
            setTitleText("编辑亲子打卡");
            setRightText("发布");
            setRightTextVisible(View.VISIBLE);
        } else if (pageType == 4) {
            setTitleText("写话题");
            setRightIconVisible(View.VISIBLE);
        } else {
            setRightText("确定");
            setTitleText("发布动态");
            setRightTextVisible(View.VISIBLE);
        }

        // Topics use their own key whatever the role; otherwise the key depends on whether the
        // cached user is a teacher.
        if (pageType == 4) {
            module = "topic_teacher_can_watch";
        } else {
            if (UserCache.getInstance().isTeacher()) {
                module = "dynamic_teacher_can_watch";
            } else {
                module = "dynamic_user_can_watch";
            }
        }

        //记录日期显示当前日期
        recodeDateLD.setValue(DateConverter.converToMonth(recodeDate));

    }

    /**
     * Read only by the homework submission branch (pageType 3); null until setSubmitHomeworkParams
     * is called.
     */
    String homeworkId;
    String babyId;


    public void setSubmitHomeworkParams(String homeworkId, String babyId) {
        this.homeworkId = homeworkId;
        this.babyId = babyId;
    }


    public class UIChangeObservable {
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
    }



    @Override
    public void rightTextOnClick() {
        super.rightTextOnClick();
    }

    public void setAdressItem(AdressItem adressItem) {
        this.adressItem = adressItem;
    }

    /**
     * dynamicTypeSelect 1 means video and any other value means pictures. isSaveDraft matters only
     * in the general branch when no existing dynamic is set, where it chooses a draft save over an
     * add.
     */
    public void clickPublish(boolean isSaveDraft, int dynamicTypeSelect) {

        //1: 视频
        if (dynamicTypeSelect == 1) {
            // Video mode passes with text or a video path; empty text with a chosen video goes on.
            // This check runs before the pageType split, so the homework branches use the same
            // rule.
            if (TextUtils.isEmpty(fieldContent.get()) && TextUtils.isEmpty(videoPath)) {
                ToastUtils.showShort("内容不能为空");
                return;
            }
        } else {
            // Picture mode passes with text or at least one local picture.
            if (TextUtils.isEmpty(fieldContent.get()) && mLocalPicList.size() == 0) {
                ToastUtils.showShort("内容不能为空");
                return;
            }
        }


        // Shown before any upload; the observers dismiss it in their completion callbacks.
        showDialog();

        // Topic pages send type 2, every other page sends 1.
        String dynamicType = pageType == 4 ? "2" : "1";

        //提交作业
        if (pageType == 3) {
            // Uploads the pictures first and feeds the resulting string into the homework
            // submission; the text and title are read when the upload result arrives, not at click
            // time.
            UserService.getInstance().uploadPicList(mLocalPicList, TypeEnum.UploadPic.PUB_HOMEWORK)
                    .flatMap(new Function<String, ObservableSource<BaseResponse>>() {
                        @Override
                        public ObservableSource<BaseResponse> apply(String s) throws Exception {
                            return
                                    StuService.getInstance().submitHomework(homeworkId, babyId, fieldContent.get(), s, titleContent.get());
                        }
                    }).subscribeWith(new ApiObserver<BaseResponse>() {
                @Override
                public void onResult(BaseResponse response) {
                    // Posts event code 402 to the bus before the toast and closing.
                    EventBusUtil.post(402);

                    ToastUtils.showShort("提交成功");
                    finish();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    dismissDialog();
                }
            });


            //老师发布亲子打卡 编辑 or 发布
        } else if (pageType == 2) {
            // Same picture upload, then the title, text and upload result go to pubHomework; this
            // branch posts no bus event on success.
            UserService.getInstance().uploadPicList(mLocalPicList, TypeEnum.UploadPic.PUB_HOMEWORK)
                    .flatMap(new Function<String, ObservableSource<BaseResponse>>() {
                        @Override
                        public ObservableSource<BaseResponse> apply(String s) throws Exception {


                            return
                                    TeaService.getInstance().pubHomework(
                                            titleContent.get(), fieldContent.get(), s);
                        }
                    }).subscribeWith(new ApiObserver<BaseResponse>() {
                @Override
                public void onResult(BaseResponse response) {
                    ToastUtils.showShort("发布成功");
                    finish();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    dismissDialog();
                }
            });

        }

        //家长或老师 动态发布逻辑
        else {

            //上传视频发布动态 or 编辑视频发布动态
            if (dynamicTypeSelect == 1) {


                // Wraps the video path so the probe and any compression run inside the stream; the
                // path it emits is the one that gets uploaded.
                Observable.just(videoPath).flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull String s) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                                //新的mp4
                                String destMp4Path = FileManager.getExternalCachDir() + FileManager.getUniqueFileName() + ".mp4";
                                //判断视频是否可以读取
                                MediaInfo mediaInfo = VideoHelper.getMediaInfo(s);
                                // An unreadable video emits an empty path instead of an error, so
                                // the chain goes on to the upload step with that empty path.
                                if (!mediaInfo.isSucess) {
                                    emitter.onNext("");
                                    emitter.onComplete();
                                    return;
                                }

                                //不需要压缩
                                if (FileUtils.getFileLength(s) <= 30 * 1024 * 1024) {
                                    emitter.onNext(s);
                                    emitter.onComplete();
                                    return;
                                }


                                //获取最大宽高
                                int[] wh = VideoHelper.getMaxWH(mediaInfo.getRealWidth(), mediaInfo.getRealHeight(), 1280, 1280);


                                showDialog("视频正在压缩中...");
                                new Mp4Composer(s, destMp4Path)
                                        .size(wh[0], wh[1])
                                        .videoBitrate(2 * wh[0] * wh[1])
                                        .listener(new Mp4Composer.Listener() {
                                            @Override
                                            public void onProgress(double progress) {
                                            }

                                            @Override
                                            public void onCompleted() {
                                                //finish the task
                                                emitter.onNext(destMp4Path);
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void onCanceled() {
                                                //cancel the task
                                                emitter.onNext(s);
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void onFailed(Exception exception) {
                                                //handle the error
                                                emitter.onError(exception);
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void onCurrentWrittenVideoTime(long l) {
                                            }
                                        })
                                        .start();
                            }
                        });
                    }
                })
                        .compose(RxUtil.<String>applyIOSchedulers())
                       .flatMap(new Function<String, ObservableSource<VideoParams>>() {
                    @Override
                    public ObservableSource<VideoParams> apply(String orgVideoPath) throws Exception {


                        // Both path fields get the emitted path, which is the compressed copy when
                        // compression ran.
                        VideoParams videoParams = new VideoParams();
                        videoParams.orgVideoPath = orgVideoPath;
                        videoParams.orgVideoThumb = videoTumb;
                        videoParams.orgVideoCompressPath = orgVideoPath;


                        //上传视频
                        showDialog("视频正在上传中...");
                        // The uploader is built with the activity from initToolbar; its result
                        // carries the remote video path and thumbnail used in the submit call.
                        VideoUploadUtil videoUploadUtil = new VideoUploadUtil(mActvitity);
                        return videoUploadUtil.upload(videoParams);
                    }
                }).flatMap(new Function<VideoParams, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(VideoParams videoParams) throws Exception {

                        //修改动态

                        if (orgDynamic != null) {
                            return MsgService.getInstance().updateDynamic(orgDynamic.getDynamicInfoId(), dynamicType, fieldContent.get(), videoParams.retVideoThumb, viewRange != null ? viewRange.getKvalue() : "", recodeDateLD.getValue(), adressItem, videoParams.retVideoPath,titleContent.get());
                        }
                        //添加动态、话题
                        else {


                            // New posts go to the draft save when isSaveDraft is true and to
                            // addDynamic otherwise; both take the same arguments.
                            return isSaveDraft ?
                                    MsgService.getInstance().saveTopicDraft(dynamicType, fieldContent.get(), videoParams.retVideoThumb, viewRange != null ? viewRange.getKvalue() : "", recodeDateLD.getValue(), adressItem, videoParams.retVideoPath,titleContent.get()) :
                                    MsgService.getInstance().addDynamic(dynamicType, fieldContent.get(), videoParams.retVideoThumb, viewRange != null ? viewRange.getKvalue() : "", recodeDateLD.getValue(), adressItem, videoParams.retVideoPath,titleContent.get());


                        }
                    }
                }).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtils.showShort("发布成功");


                        // Event code 651 is posted after a successful add, update or draft save,
                        // then the screen closes.
                        EventBusUtil.post(651);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        dismissDialog();
                    }
                });
                //上传图片发布动态
            } else {


                // Uploads with the DYNAMIC type, then sends the upload result as the image value
                // with an empty video path.
                UserService.getInstance().uploadPicList(mLocalPicList, TypeEnum.UploadPic.DYNAMIC)
                        .flatMap(new Function<String, ObservableSource<BaseResponse>>() {
                            @Override
                            public ObservableSource<BaseResponse> apply(String s) throws Exception {

                                if (orgDynamic != null) {
                                    return
                                            MsgService.getInstance().updateDynamic(orgDynamic != null ? orgDynamic.getDynamicInfoId() : "", dynamicType, fieldContent.get(), s, viewRange != null ? viewRange.getKvalue() : "", recodeDateLD.getValue(), adressItem, "",titleContent.get());

                                }

                                //添加动态、添加话题
                                else {

                                    // The same draft-or-add choice as the video branch, but with
                                    // pictures in place of a video.
                                    return isSaveDraft ?
                                            MsgService.getInstance().saveTopicDraft(dynamicType, fieldContent.get(), s, viewRange != null ? viewRange.getKvalue() : "", recodeDateLD.getValue(), adressItem, "",titleContent.get()) :
                                            MsgService.getInstance().addDynamic(dynamicType, fieldContent.get(), s, viewRange != null ? viewRange.getKvalue() : "", recodeDateLD.getValue(), adressItem, "",titleContent.get());
                                }

                            }
                        }).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtils.showShort("发布成功");


                        EventBusUtil.post(651);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
