package com.zenderio.baby.entity.food;

/**
 * A week cookbook to add. No member is read.
 */
public class AddFood {
}
