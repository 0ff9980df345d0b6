/*
 * One page of messages, with the items and paging data held in public fields.
 */
package com.zenderio.baby.entity.msg;

import com.zenderio.baby.entity.PageBean;

import java.util.List;

public class RspMsgList {

    public List<MsgItem> list;
    public PageBean page;

}
