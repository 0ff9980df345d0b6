package com.zenderio.baby.entity.msg;

import java.util.List;

/**
 * The requests to join a class.
 */
public class RspConfirmBanjiInvite {

    public List<ConfirmInviteStu> list;
}
