package com.zenderio.baby.entity.msg;

import java.util.List;

/**
 * One page of notices.
 */
public class RspNotifyList {

    public List<NotifyItem> list;
}
