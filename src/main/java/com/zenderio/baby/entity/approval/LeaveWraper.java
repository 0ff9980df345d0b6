package com.zenderio.baby.entity.approval;

import java.util.List;

/**
 * A page of leave or clock-in records.
 */
public class LeaveWraper {
    public List<LeaveData> list;
}
