package com.zenderio.baby.entity.approval;

/**
 * A page of leave or clock-in records; no member is read.
 */
public class LeaveWraper {
}
