/*
 * Gives the app one shared object through which these HTTP calls are made. Each public method
 * turns its arguments into a JSON request body, passes it to the matching method of the
 * ITeaService proxy, and returns the Observable after composing RxUtil.applyIOSchedulers(). Most
 * bodies are built with HttpUtil.buildJsonBody from keys and values given in alternating order. A
 * few are built from a map or from a whole object serialized with GsonUtil. The proxy is the only
 * state the methods share, and pubHomework is the only one that also reads the cached user, so the
 * calls need no particular order.
 */
package com.zenderio.baby.app.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.ApprovePerson;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.entity.approval.LeaveWraper;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.banji.InviteInfo;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.entity.food.AddFood;
import com.zenderio.baby.entity.food.AddFoodCopy;
import com.zenderio.baby.entity.food.AddPlan;
import com.zenderio.baby.entity.food.AddPlanCopy;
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
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.util.RxUtil;
import com.google.gson.JsonArray;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class TeaService {

    /**
     * Created eagerly when the class is initialized, so getInstance needs no null check or locking
     * and always returns this same object.
     */
    private static final TeaService ourInstance = new TeaService();

    public static TeaService getInstance() {
        return ourInstance;
    }

    private TeaService() {
    }

    /**
     * The field initializer runs while ourInstance is being constructed, so the Retrofit proxy is
     * created once and reused by every call. RetrofitClient must therefore be ready by the time
     * TeaService is first used.
     */
    ITeaService wxService = RetrofitClient.getInstance().create(ITeaService.class);


    /**
     * classId and schoolId are left out of the body when null or empty, so the server gets no
     * filter for them rather than a blank one. pageNo goes out as a string under currentPage, so
     * page 3 is sent as "3". The type goes out as a one-item dynamicTypes array, as the feed's
     * types do. Unlike most calls here, this one builds its body from a map with HttpUtil.buildBody.
     */
    public Observable<BaseResponse<List<SchoolDynamic>>> getDynamicList(@NonNull String type, @Nullable String schoolId, @Nullable String classId, int pageNo) {
        HashMap<String, Object> map = new HashMap<>();
        JsonArray array = new JsonArray();
        array.add(type);
        map.put("dynamicTypes", array);
        if (!TextUtils.isEmpty(schoolId)) {
            map.put("schoolId", schoolId);
        }
        if (!TextUtils.isEmpty(classId)) {
            map.put("classId", classId);
        }
        map.put("currentPage", String.valueOf(pageNo));
        return wxService.getDynamicList(HttpUtil.buildBody(map)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<BanjiInfo>> getBanjiInfo(String teacherid) {
        // The teacher id is sent under the key createdBy, whereas getClassList sends a teacher id
        // under userId.
        return wxService.getBanjiInfo(HttpUtil.buildJsonBody("createdBy", teacherid)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<List<BabyInfo>>> getBjStuList(String classId, String schoolId, String currentPage) {
        // Sorting by created and a page size of "20" are fixed here, so callers choose only the
        // page. currentPage is already a string and is passed through unchanged.
        return wxService.getBjStuList(HttpUtil.buildJsonBody("orderByDetail", "created", "classId", classId, "schoolId", schoolId, "currentPage", currentPage, "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }

    //    获取邀请码
    public Observable<BaseResponse<InviteInfo>> getTeaInviteInfo(String classId) {
        return wxService.getTeaInviteInfo(HttpUtil.buildJsonBody("classId", classId)).compose(RxUtil.applyIOSchedulers());
    }

    //    获取学生信息
    public Observable<BaseResponse<InviteScanInfo>> getStuInviteScanInfo(String classId, String teacherUserId) {
        // Both the class id and the teacher's user id go into the body. The response is typed as
        // InviteScanInfo.
        return wxService.getStuInviteScanInfo(HttpUtil.buildJsonBody("classId", classId, "teacherUserId", teacherUserId)).compose(RxUtil.applyIOSchedulers());
    }

    //    添加到班级
    public Observable<BaseResponse> addInvite(String babyId, String classId, String teacherUserId) {
        // Sends the baby, the inviting teacher and the target class together in one body.
        return wxService.addInvite(HttpUtil.buildJsonBody("babyId", babyId, "teacherUserId", teacherUserId, "classId", classId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<RspConfirmBanjiInvite>> getInviteList(String classId, String teacherUserId) {
        return wxService.getInviteList(HttpUtil.buildJsonBody("teacherUserId", teacherUserId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<ConfirmInviteStu>> getConfirmInviteInfo(String schoolInvitationId) {
        // Calls ITeaService.getInviteInfo, which has a different method name, and selects the one
        // invitation by its schoolInvitationId.
        return wxService.getInviteInfo(HttpUtil.buildJsonBody("schoolInvitationId", schoolInvitationId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<String>> getInvitaCount(String auditStatus) {
        // The count comes back typed as a String inside BaseResponse, not as a number.
        return wxService.getInvitaCount(HttpUtil.buildJsonBody("auditStatus", auditStatus)).compose(RxUtil.applyIOSchedulers());
    }

    //    处理入班邀请
    public Observable<BaseResponse> postVerfyApply(String schoolInvitationId, String state) {
        // The state argument is sent under auditStatus, the same key that getInvitaCount filters
        // on.
        return wxService.postVerfyApply(HttpUtil.buildJsonBody("schoolInvitationId", schoolInvitationId, "auditStatus", state)).compose(RxUtil.applyIOSchedulers());
    }

    //    删除班级学生
    public Observable<BaseResponse> delBabyFromClass(String babyid) {
        // The baby is identified only by babyId. No class id is sent with it.
        return wxService.delBabyFromClass(HttpUtil.buildJsonBody("babyId", babyid)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取我发布的作业
     */
    public Observable<BaseResponse<List<HomeworkItem>>> getMyPubHomeworkList(String currentPage) {
        // The page size is fixed at "20" as in the other paged lists here, and no teacher id is
        // sent.
        return wxService.getMyPubHomeworkList(HttpUtil.buildJsonBody("currentPage", currentPage, "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 发布作业
     *
     * @param title
     * @param content
     * @param pics
     */
    public Observable<BaseResponse> pubHomework(String title, String content, String pics) {
        // The class and school come from the cached user's class record, not from parameters. The
        // chained getters are dereferenced without checks, so user info with a class record must
        // already be cached before this call.
        String classId = UserCache.getInstance().getUserInfo().getClassResDto().getClassId();

        String schooId = UserCache.getInstance().getUserInfo().getClassResDto().getSchoolId();
        // The pictures string goes under img_url and the content under the key centent. Any change
        // to these keys changes what the server receives.
        return wxService.pubHomework(HttpUtil.buildJsonBody("img_url", pics, "centent", content, "title", title, "classId", classId, "schoolId", schooId)).compose(RxUtil.applyIOSchedulers());
    }

    //    教师提交作业给我统计
    public Observable<BaseResponse<List<TaskSubmitItem>>> getSubmitHomeList(String homeworkId, String currentPage) {
        // Pages through the submissions for one homework, 20 per page.
        return wxService.getSubmitHomeList(HttpUtil.buildJsonBody("homeworkId", homeworkId, "currentPage", currentPage, "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<HomeworkItem>> getHomeDetail(String homeworkId) {
        // Returns a single HomeworkItem, the same type that getMyPubHomeworkList returns in a
        // list.
        return wxService.getHomeDetail(HttpUtil.buildJsonBody("homeworkId", homeworkId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> delHomework(String homeworkId) {
        return wxService.delHomework(HttpUtil.buildJsonBody("homeworkId", homeworkId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 点赞
     *
     * @param homeworkSubmitId
     */
    public Observable<BaseResponse> praiseHomework(String homeworkSubmitId) {
        // Identified by the submission id, not the homework id, so it acts on one student's
        // submission.
        return wxService.praiseHomework(HttpUtil.buildJsonBody("homeworkSubmitId", homeworkSubmitId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 点评
     *
     * @param homeworkSubmitId
     * @param honor
     */
    public Observable<BaseResponse> reviewHomework(String homeworkSubmitId, String honor) {
        // The honor argument is sent under the key honorLabel, alongside the submission id.
        return wxService.reviewHomework(HttpUtil.buildJsonBody("homeworkSubmitId", homeworkSubmitId, "honorLabel", honor)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 未提交作业学生列表
     *
     * @param homeworkId
     */
    public Observable<BaseResponse<List<BabyInfo>>> getUnSubmitHomeworkBabys(String homeworkId) {
        // Unlike the other homework lists, this one is not paged: it sends only homeworkId.
        return wxService.getUnSubmitHomeworkBabys(HttpUtil.buildJsonBody("homeworkId", homeworkId)).compose(RxUtil.applyIOSchedulers());


    }

    /**
     * 检查教师今天是否发布过作业
     *
     * @param classId
     */
    public Observable<BaseResponse<TaskPubStatus>> isReleaseHomeworkToday(String classId) {
        // Its result is read from TaskPubStatus, not from the plain BaseResponse.
        return wxService.isReleaseHomeworkToday(HttpUtil.buildJsonBody("classId", classId)).compose(RxUtil.applyIOSchedulers());

    }

    /**
     * 获取请假审核
     *
     * @param teacherId
     */
    public Observable<BaseResponse<LeaveWraper>> getUnApprovalLeaveList(String teacherId, String currentPage) {
        // This call and the three approval lists after it send identical bodies: approvalUserId,
        // sort by created, the page and a page size of 20. Only the endpoint differs, so a change
        // to paging or sorting must be made in all four.
        return wxService.getUnApprovalLeaveList(HttpUtil.buildJsonBody("approvalUserId", teacherId, "orderByDetail", "created", "currentPage", currentPage, "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取历史请假审核
     *
     * @param teacherId
     */
    public Observable<BaseResponse<LeaveWraper>> getHasApprovaledLeaveList(String teacherId, String currentPage) {
        // Same body as getUnApprovalLeaveList. The endpoint alone picks the already handled
        // leaves.
        return wxService.getHasApprovaledLeaveList(HttpUtil.buildJsonBody("approvalUserId", teacherId, "orderByDetail", "created", "currentPage", currentPage, "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取未审批列表，补卡 老师
     *
     * @param teacherId
     */
    public Observable<BaseResponse<LeaveWraper>> getUnApprovalAttendanceList(String teacherId, String currentPage) {
        // Same body as the leave lists, but it goes to the attendance endpoint and still comes
        // back as LeaveWraper.
        return wxService.getUnApprovalAttendanceList(HttpUtil.buildJsonBody("approvalUserId", teacherId, "orderByDetail", "created", "currentPage", currentPage, "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取历史审批列表，补卡，老师
     *
     * @param teacherId
     * @param currentPage
     */
    public Observable<BaseResponse<LeaveWraper>> getHasApprovalAttendanceList(String teacherId, String currentPage) {
        // Same body again; the endpoint picks the handled attendance requests.
        return wxService.getHasApprovalAttendanceList(HttpUtil.buildJsonBody("approvalUserId", teacherId, "orderByDetail", "created", "currentPage", currentPage, "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }


    /**
     * 获取历史补卡列表，老师或学生
     */
    public Observable<BaseResponse<LeaveWraper>> getBukaHisList(String babyId, String userId, String currentPage) {
        // Sends both babyId and userId with the same sort and paging as the approval lists, so
        // either side's history can be asked for.
        return wxService.getBukaHisList(HttpUtil.buildJsonBody("babyId", babyId, "userId", userId, "orderByDetail", "created", "currentPage", currentPage, "pageSize", "20")).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 请假获取审批人
     */
    public Observable<BaseResponse<List<ApprovePerson>>> getApproverList(String babyId, String userId) {
        // Sends no date or type, only the baby and the user.
        return wxService.getApproverList(HttpUtil.buildJsonBody("babyId", babyId, "userId", userId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 请假
     */
    public Observable<BaseResponse> addLeaveApply(LeaveData data) {
        // A new leave carries babyId and userId and no askForLeaveId, while updateLeaveApply does
        // the reverse. startNoonType and endNoonType go with both, so both bodies must change
        // together if the leave fields change.
        return wxService.addLeaveApply(HttpUtil.buildJsonBody("babyId", data.getBabyId(), "approvalUserId", data.getApprovalUserId(),
                "endDateTime", data.getEndDateTime(), "message", data.getMessage(), "startDateTime", data.getStartDateTime(),
                "type", data.getType(), "userId", data.getUserId(),"endNoonType",data.getEndNoonType(),"startNoonType",data.getStartNoonType())).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 修改请假
     */
    public Observable<BaseResponse> updateLeaveApply(LeaveData data) {
        // The leave is identified by askForLeaveId; babyId and userId are not part of this body.
        return wxService.updateLeaveApply(HttpUtil.buildJsonBody("askForLeaveId", data.getAskForLeaveId(), "approvalUserId", data.getApprovalUserId(),
                "endDateTime", data.getEndDateTime(), "message", data.getMessage(), "startDateTime",
                data.getStartDateTime(), "type", data.getType(),"endNoonType",data.getEndNoonType(),"startNoonType",data.getStartNoonType())).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 获取请假列表，学生请假列表
     */
    public Observable<BaseResponse<LeaveWraper>> getLeaveList(String userId, String babyId, String currentPage) {
        // Paged like the approval lists, but it is filtered by userId and babyId rather than
        // approvalUserId.
        return wxService.getLeaveList(HttpUtil.buildJsonBody("userId", userId, "babyId", babyId, "currentPage", currentPage, "pageSize", "20", "orderByDetail", "created")).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 撤销请假,学生
     */
    public Observable<BaseResponse> cancelLeave(String askForLeaveId) {
        // Needs only the leave's id.
        return wxService.cancelLeave(HttpUtil.buildJsonBody("askForLeaveId", askForLeaveId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 通过请假，老师
     *
     * @param askForLeaveId
     * @param babyId
     */
    public Observable<BaseResponse> agreelLeave(String askForLeaveId, String babyId) {
        // Approving and rejecting send the same two fields. Only the endpoint decides which one
        // happens, so the two methods must not be swapped.
        return wxService.agreelLeave(HttpUtil.buildJsonBody("askForLeaveId", askForLeaveId, "babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 不同意请假，老师
     *
     * @param askForLeaveId
     * @param babyId
     */
    public Observable<BaseResponse> disagreelLeave(String askForLeaveId, String babyId) {
        // Same body as agreelLeave, sent to the rejection endpoint.
        return wxService.disagreelLeave(HttpUtil.buildJsonBody("askForLeaveId", askForLeaveId, "babyId", babyId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 通过补卡，老师
     *
     * @param attId
     * @param babyId
     * @param dateTime
     * @param reAttId
     * @param type
     * @param userId
     */

    public Observable<BaseResponse> agreeBuDaKa(String attId, String babyId, String dateTime, String reAttId, String type, String userId) {
        // Approval sends the whole record: attendance id, baby, time, type and user, along with
        // reAttId. Rejecting or cancelling needs only reAttId.
        return wxService.agreeBuDaKa(HttpUtil.buildJsonBody("attId", attId, "babyId", babyId, "dateTime", dateTime, "reAttId", reAttId, "type", type, "userId", userId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 不同意补卡，老师
     *
     * @param reAttId
     */

    public Observable<BaseResponse> disagreeBuDaKa(String reAttId) {
        // Only the record id is sent, as in cancelBuDaKa. The endpoint tells the two apart.
        return wxService.disagreeBuDaKa(HttpUtil.buildJsonBody("reAttId", reAttId)).compose(RxUtil.applyIOSchedulers());
    }

    /**
     * 撤销补卡
     *
     * @param reAttId
     */

    public Observable<BaseResponse> cancelBuDaKa(String reAttId) {
        // Same single-field body as disagreeBuDaKa, sent to the cancel endpoint.
        return wxService.cancelBuDaKa(HttpUtil.buildJsonBody("reAttId", reAttId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<LeaveData>> getBukaDetail(String reAttId) {
        // The detail comes back as LeaveData, the same entity used for leaves.
        return wxService.getBukaDetail(HttpUtil.buildJsonBody("reAttId", reAttId)).compose(RxUtil.applyIOSchedulers());
    }

    /*
     学生 填写补卡信息
     */
    public Observable<BaseResponse> addBuka(String approverId, String reAttId, String des, String time, String buType, String babyId, String userId) {
        // The body carries approver, record id, description (as message, as a leave's), time, type, baby and user.
        return wxService.addBuka(HttpUtil.buildJsonBody("approvalUserId", approverId, "reAttId", reAttId, "message", des, "dateTime", time, "type", buType, "babyId", babyId, "userId", userId)).compose(RxUtil.applyIOSchedulers());

    }

    /*
     老师查询本周菜谱
     */
    public Observable<BaseResponse<List<FoodWeekBean>>> getCookWeekInfo(String userId, String time) {
        // Returns a list for the user. The variant below adds babyId and returns a single
        // FoodWeekBean.
        return wxService.getCookWeekInfo(HttpUtil.buildJsonBody("userId", userId, "dateTime", time)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<FoodWeekBean>> getCookWeekInfoStu(String babyId, String userId, String date) {
        // The per-baby query adds babyId to the userId and dateTime used above.
        return wxService.getCookWeekInfoStu(HttpUtil.buildJsonBody("babyId", babyId, "userId", userId, "dateTime", date)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> addWeekFood(AddFood food) {
        // Both overloads serialize the whole object with Gson and post it to the same addWeekFood
        // endpoint. Only the declared argument type, AddFood or AddFoodCopy, picks the overload,
        // so every field of the object goes into the body.
        return wxService.addWeekFood(HttpUtil.buildBody(GsonUtil.toJson(food))).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> addWeekFood(AddFoodCopy food) {
        return wxService.addWeekFood(HttpUtil.buildBody(GsonUtil.toJson(food))).compose(RxUtil.applyIOSchedulers());
    }

    /*
    老师、家长——查询当前周所有计划
     */
    public Observable<BaseResponse<List<WeekPlanRsp>>> getPlanWeekInfo(String userId, String time) {
        // Mirrors getCookWeekInfo: the same userId and dateTime keys, but it returns WeekPlanRsp
        // entries.
        return wxService.getPlanWeekInfo(HttpUtil.buildJsonBody("userId", userId, "dateTime", time)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<WeekPlanRsp>> getPlanWeekInfoStu(String babyId, String userId, String date) {
        // Mirrors getCookWeekInfoStu and returns one WeekPlanRsp.
        return wxService.getPlanWeekInfoStu(HttpUtil.buildJsonBody("userId", userId, "babyId", babyId, "dateTime", date)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> addWeekPlan(AddPlan plan) {
        // Unlike the menus, plans use separate endpoints for adding and copying. Each posts the
        // Gson form of its whole object.
        return wxService.addWeekPlan(HttpUtil.buildBody(GsonUtil.toJson(plan))).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse> copyWeekPlan(AddPlanCopy plan) {
        // Sent to copyWeekPlan, not addWeekPlan.
        return wxService.copyWeekPlan(HttpUtil.buildBody(GsonUtil.toJson(plan))).compose(RxUtil.applyIOSchedulers());
    }

    /*
    获取教师所在班级列表
     */
    public Observable<BaseResponse<List<BanjiInfo>>> getClassList(String teacherId) {
        // The teacher id goes under userId and the call returns every class as a list.
        return wxService.getClassList(HttpUtil.buildJsonBody("userId", teacherId)).compose(RxUtil.applyIOSchedulers());
    }

    public Observable<BaseResponse<TodayInteractData>> queryInteractTodayData() {
        // buildJsonBody is called with no pairs, so the request carries no fields.
        return wxService.queryInteractTodayData(HttpUtil.buildJsonBody()).compose(RxUtil.applyIOSchedulers());

    }

    public Observable<BaseResponse<List<InteractDataNum>>> queryClassParentChildPunchCountList(String time) {
        // This and the two statistics calls after it send the day under the key date. The weekly
        // menu and plan calls use dateTime instead.
        return wxService.queryClassParentChildPunchCountList(HttpUtil.buildJsonBody("date", time)).compose(RxUtil.applyIOSchedulers());

    }

    public Observable<BaseResponse<List<InteractDataNum>>> queryClassDynamicCountList(String time) {
        // Same body as queryClassParentChildPunchCountList, sent to the dynamic-count endpoint.
        return wxService.queryClassDynamicCountList(HttpUtil.buildJsonBody("date", time)).compose(RxUtil.applyIOSchedulers());

    }


    public Observable<BaseResponse<List<InteractDataNum>>> queryNoticeCount(String time) {
        // Same date-only body, sent to the notice-count endpoint and returned as InteractDataNum
        // entries.
        return wxService.queryNoticeCount(HttpUtil.buildJsonBody("date", time)).compose(RxUtil.applyIOSchedulers());
    }


}
