package com.zenderio.baby.entity.approval;

/**
 * A person who may approve a leave request.
 */
public class ApprovePerson {

    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

}
