package com.zenderio.baby.entity.food;

/**
 * A week plan to add. No member is read.
 */
public class AddPlan {
}
