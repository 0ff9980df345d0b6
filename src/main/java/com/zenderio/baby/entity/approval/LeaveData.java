/*
 * Holds one leave request or clock-in correction, both when a request is sent and when one is read
 * back. The fields with setters are the ones a caller fills before sending: baby, user, approver,
 * type, start and end times with their noon types, and the message. The fields with only getters,
 * such as status, create time, approver name, the attendance ids, date and nested baby, are set
 * only when a response is parsed into the object.
 */
package com.zenderio.baby.entity.approval;

import com.zenderio.baby.entity.user.BabyInfo;

/**
 * A leave request (or a clock-in correction) as sent and read back.
 */
public class LeaveData {

    /**
     * Has no setter, so it stays null on a request built in code and is only filled from a
     * response.
     */
    private String askForLeaveId;
    private String babyId;
    private String userId;
    /**
     * The approver's id, which a caller sets when sending. approvalUserName below comes back in
     * responses and has no setter.
     */
    private String approvalUserId;
    private String type;
    private String startDateTime;
    private String endDateTime;
    private String startNoonType;
    private String endNoonType;
    private String message;
    /**
     * Has no setter, so it is only filled when a response is parsed.
     */
    private String status;
    private String createTime;
    private String approvalUserName;
    /**
     * reAttId and attId have no setters and are only filled from responses.
     */
    private String reAttId;
    private String attId;
    private String dateTime;
    /**
     * A nested BabyInfo is read back with the record, while babyId is the plain id a caller sets.
     */
    private BabyInfo babyResDto;

    public String getAskForLeaveId() {
        return askForLeaveId;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getStartNoonType() {
        return startNoonType;
    }

    public void setStartNoonType(String startNoonType) {
        this.startNoonType = startNoonType;
    }

    public String getEndNoonType() {
        return endNoonType;
    }

    public void setEndNoonType(String endNoonType) {
        this.endNoonType = endNoonType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public String getReAttId() {
        return reAttId;
    }

    public String getAttId() {
        return attId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public BabyInfo getBabyResDto() {
        return babyResDto;
    }
}
