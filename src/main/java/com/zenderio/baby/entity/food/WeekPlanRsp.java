package com.zenderio.baby.entity.food;

/**
 * A week plan. No member is read.
 */
public class WeekPlanRsp {
}
