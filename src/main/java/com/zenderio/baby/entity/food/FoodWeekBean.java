package com.zenderio.baby.entity.food;

/**
 * A week cookbook. No member is read.
 */
public class FoodWeekBean {
}
