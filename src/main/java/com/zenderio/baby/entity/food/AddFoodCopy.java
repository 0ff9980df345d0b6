package com.zenderio.baby.entity.food;

/**
 * A week cookbook to copy. No member is read.
 */
public class AddFoodCopy {
}
