package com.zenderio.baby.entity.food;

/**
 * A week plan to copy. No member is read.
 */
public class AddPlanCopy {
}
