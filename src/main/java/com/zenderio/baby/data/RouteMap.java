package com.zenderio.baby.data;

/**
 * In-app routes carried by QR codes.
 */
public class RouteMap {

    public static final String INVITE_BANJI = "zenderio://baby/inviteBanji";

    /**
     * For example "zenderio://baby/inviteBanji?classId=c1&teacherUserid=t1".
     */
    public static String createInviteBanji(String route, String classId, String teacherUserId) {
        return route + "?classId=" + classId + "&teacherUserid=" + teacherUserId;
    }
}
