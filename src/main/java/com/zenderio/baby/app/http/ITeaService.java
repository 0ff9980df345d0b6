/*
 * Declares Retrofit calls for class rosters, leave and attendance-repair approvals, invitations,
 * weekly plans and cookbooks, homework, and interaction counts. Every method is a POST whose only
 * argument is an OkHttp RequestBody built by the caller, so field names and content type are
 * decided at the call site, not here. Each returns an RxJava Observable of the library's
 * BaseResponse envelope. The request runs when that Observable is subscribed, and the generic
 * argument fixes the type that the envelope's data is parsed into.
 */
package com.zenderio.baby.app.http;

import com.zenderio.baby.entity.approval.ApprovePerson;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.entity.approval.LeaveWraper;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.banji.InviteInfo;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.entity.food.FoodWeekBean;
import com.zenderio.baby.entity.food.WeekPlanRsp;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.entity.homework.TaskPubStatus;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.entity.msg.ConfirmInviteStu;
import com.zenderio.baby.entity.msg.RspConfirmBanjiInvite;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.InviteScanInfo;
import com.zenderio.baby.ui.school_data.bean.InteractDataNum;
import com.zenderio.baby.ui.school_data.bean.TodayInteractData;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * All paths are relative, so each resolves against the base URL of the Retrofit instance that
 * builds this interface. No method adds headers or query parameters; the body carries every input.
 */
public interface ITeaService {
    /**
     * Parses a list of BanjiInfo, while getBanjiInfo below parses the same type as a single
     * object, so a field change in BanjiInfo affects both calls.
     */
    @POST("api/v1/app/gardener/queryClass")
    Observable<BaseResponse<List<BanjiInfo>>> getClassList(@Body RequestBody requestBody);
    /**
     * The raw BaseResponse has no type argument, so callers get no typed data back and can only
     * act on the envelope itself. The other add, undo, approve and refuse calls follow the same
     * pattern.
     */
    @POST("api/v1/app/class/move")
    Observable<BaseResponse> delBabyFromClass(@Body RequestBody requestBody);
    @POST("api/v1/app/class/info")
    Observable<BaseResponse<BanjiInfo>> getBanjiInfo(@Body RequestBody requestBody);
    @POST("api/v1/app/baby/list")
    Observable<BaseResponse<List<BabyInfo>>> getBjStuList(@Body RequestBody requestBody);
    @POST("api/v1/app/schoolInvitation/add")
    Observable<BaseResponse> addInvite(@Body RequestBody requestBody);
    @POST("api/v1/app/dynamicInfo/list")
    Observable<BaseResponse<List<SchoolDynamic>>> getDynamicList(@Body RequestBody requestBody);
    /**
     * LeaveWraper is the response type for this list, the two leave lists below and the
     * attendance-repair lists, so any change to its shape must still fit all of those endpoints.
     */
    @POST("api/v1/app/askForLeave/list")
    Observable<BaseResponse<LeaveWraper>> getLeaveList(@Body RequestBody requestBody);

    /**
     * This call and getHasApprovaledLeaveList differ only in path and both parse into LeaveWraper.
     * A caller that picks the wrong method gets the other list without any parse error.
     */
    @POST("api/v1/app/askForLeave/listReq")
    Observable<BaseResponse<LeaveWraper>> getUnApprovalLeaveList(@Body RequestBody requestBody);

    @POST("api/v1/app/askForLeave/listRes")
    Observable<BaseResponse<LeaveWraper>> getHasApprovaledLeaveList(@Body RequestBody requestBody);
    @POST("api/v1/app/askForLeave/approvalUserInfo")
    Observable<BaseResponse<List<ApprovePerson>>> getApproverList(@Body RequestBody requestBody);
    @POST("api/v1/app/askForLeave/add")
    Observable<BaseResponse> addLeaveApply(@Body RequestBody requestBody);

    @POST("api/v1/app/askForLeave/modify")
    Observable<BaseResponse> updateLeaveApply(@Body RequestBody requestBody);
    @POST("api/v1/app/askForLeave/undo")
    Observable<BaseResponse> cancelLeave(@Body RequestBody requestBody);
    /**
     * agreelLeave and disagreelLeave take the same kind of body and return the same untyped
     * envelope. Only the path tells them apart, so swapping the two calls reverses the outcome
     * without any compile or parse error.
     */
    @POST("api/v1/app/askForLeave/approval")
    Observable<BaseResponse> agreelLeave(@Body RequestBody requestBody);
    @POST("api/v1/app/askForLeave/refuse")
    Observable<BaseResponse> disagreelLeave(@Body RequestBody requestBody);

    /**
     * The attendance-repair lists reuse LeaveWraper from the leave flow, so one wrapper type is
     * parsed from two endpoint families.
     */
    @POST("api/v1/app/babyRepairAttendance/listReq")
    Observable<BaseResponse<LeaveWraper>> getUnApprovalAttendanceList(@Body RequestBody requestBody);

    @POST("api/v1/app/babyRepairAttendance/listRes")
    Observable<BaseResponse<LeaveWraper>> getHasApprovalAttendanceList(@Body RequestBody requestBody);

    /**
     * As with leave, approve and refuse differ only by path, so the method chosen decides the
     * outcome.
     */
    @POST("api/v1/app/babyRepairAttendance/approval")
    Observable<BaseResponse> agreeBuDaKa(@Body RequestBody requestBody);
    @POST("api/v1/app/babyRepairAttendance/refuse")
    Observable<BaseResponse> disagreeBuDaKa(@Body RequestBody requestBody);
    @POST("api/v1/app/babyRepairAttendance/undo")
    Observable<BaseResponse> cancelBuDaKa(@Body RequestBody requestBody);
    @POST("api/v1/app/babyRepairAttendance/add")
    Observable<BaseResponse> addBuka(@Body RequestBody requestBody);
    /**
     * Returns one LeaveData record, unlike the history list below, which comes back inside
     * LeaveWraper.
     */
    @POST("api/v1/app/babyRepairAttendance/info")
    Observable<BaseResponse<LeaveData>> getBukaDetail(@Body RequestBody requestBody);
    @POST("api/v1/app/babyRepairAttendance/list")
    Observable<BaseResponse<LeaveWraper>> getBukaHisList(@Body RequestBody requestBody);
    @POST("api/v1/app/schoolInvitation/list")
    Observable<BaseResponse<RspConfirmBanjiInvite>> getInviteList(@Body RequestBody requestBody);
    @POST("api/v1/app/schoolInvitation/audit")
    Observable<BaseResponse> postVerfyApply(@Body RequestBody requestBody);
    /**
     * The count arrives as String data, so callers must parse it before doing arithmetic. A null
     * or non-numeric value fails at that parse step, not in this call.
     */
    @POST("api/v1/app/schoolInvitation/count")
    Observable<BaseResponse<String>> getInvitaCount(@Body RequestBody requestBody);
    @POST("api/v1/app/schoolInvitation/info")
    Observable<BaseResponse<ConfirmInviteStu>> getInviteInfo(@Body RequestBody requestBody);

    /**
     * getPlanWeekInfoStu parses one WeekPlanRsp, while getPlanWeekInfo below parses a list of the
     * same type. The two are not interchangeable, because the wrong one fails when the JSON is
     * converted.
     */
    @POST("api/v1/app/weekPlan/infoWeek")
    Observable<BaseResponse<WeekPlanRsp>> getPlanWeekInfoStu(@Body RequestBody requestBody);

    @POST("api/v1/app/weekPlan/infoWeekTch")
    Observable<BaseResponse<List<WeekPlanRsp>>> getPlanWeekInfo(@Body RequestBody requestBody);
    @POST("api/v1/app/weekPlan/addWeek")
    Observable<BaseResponse> addWeekPlan(@Body RequestBody requestBody);
    @POST("api/v1/app/weekPlan/copy")
    Observable<BaseResponse> copyWeekPlan(@Body RequestBody requestBody);

    /**
     * The cookbook calls mirror the week-plan pair. One parses a single FoodWeekBean and the other
     * parses a list of FoodWeekBean.
     */
    @POST("api/v1/app/cookbook/infoWeek")
    Observable<BaseResponse<FoodWeekBean>> getCookWeekInfoStu(@Body RequestBody requestBody);
    @POST("api/v1/app/cookbook/infoWeekTch")
    Observable<BaseResponse<List<FoodWeekBean>>> getCookWeekInfo(@Body RequestBody requestBody);
    @POST("api/v1/app/cookbook/addWeek")
    Observable<BaseResponse> addWeekFood(@Body RequestBody requestBody);
    /**
     * Both invitation lookups take a body, but they parse into different entities, InviteInfo and
     * InviteScanInfo. Callers must match the method to the entity they read.
     */
    @POST("api/v1/app/schoolInvitation/invitation")
    Observable<BaseResponse<InviteInfo>> getTeaInviteInfo(@Body RequestBody requestBody);
    @POST("api/v1/app/schoolInvitation/invitation-scan")
    Observable<BaseResponse<InviteScanInfo>> getStuInviteScanInfo(@Body RequestBody requestBody);
    @POST("api/v1/app/homework/releaseHomework")
    Observable<BaseResponse> pubHomework(@Body RequestBody requestBody);
    @POST("api/v1/app/homework/myReleasHomeworkList")
    Observable<BaseResponse<List<HomeworkItem>>> getMyPubHomeworkList(@Body RequestBody requestBody);
    /**
     * HomeworkItem is used both for the detail object here and for the list elements of
     * getMyPubHomeworkList, so its fields must fit both responses.
     */
    @POST("api/v1/app/homework/homeworkDetail")
    Observable<BaseResponse<HomeworkItem>> getHomeDetail(@Body RequestBody requestBody);
    /**
     * Reuses BabyInfo from the user entities, which is the same type the roster list returns.
     */
    @POST("api/v1/app/homework/unsubmittedHomeworkBabys")
    Observable<BaseResponse<List<BabyInfo>>> getUnSubmitHomeworkBabys(@Body RequestBody requestBody);
    @POST("api/v1/app/homework/submitHomeworkList")
    Observable<BaseResponse<List<TaskSubmitItem>>> getSubmitHomeList(@Body RequestBody requestBody);
    @POST("api/v1/app/homework/reviewHomework")
    Observable<BaseResponse> reviewHomework(@Body RequestBody requestBody);
    @POST("api/v1/app/homework/likeHomework")
    Observable<BaseResponse> praiseHomework(@Body RequestBody requestBody);
    @POST("api/v1/app/homework/deleteHomework")
    Observable<BaseResponse> delHomework(@Body RequestBody requestBody);
    @POST("api/v1/app/gardener/queryInteractTodayData")
    Observable<BaseResponse<TodayInteractData>> queryInteractTodayData(@Body RequestBody requestBody);

    /**
     * This count list and the two calls after it all parse into List<InteractDataNum>, so that one
     * type must fit three different statistics endpoints.
     */
    @POST("api/v1/app/gardener/queryClassParentChildPunchCountList")
    Observable<BaseResponse<List<InteractDataNum>>> queryClassParentChildPunchCountList(@Body RequestBody requestBody);

    @POST("api/v1/app/gardener/queryClassDynamicCountList")
    Observable<BaseResponse<List<InteractDataNum>>> queryClassDynamicCountList(@Body RequestBody requestBody);

    @POST("api/v1/app/gardener/queryNoticeCount")
    Observable<BaseResponse<List<InteractDataNum>>> queryNoticeCount(@Body RequestBody requestBody);
    /**
     * The answer comes as a TaskPubStatus object rather than a bare boolean, so callers read the
     * flag from that entity.
     */
    @POST("api/v1/app/homework/isReleaseHomeworkToday")
    Observable<BaseResponse<TaskPubStatus>> isReleaseHomeworkToday(@Body RequestBody requestBody);
}
