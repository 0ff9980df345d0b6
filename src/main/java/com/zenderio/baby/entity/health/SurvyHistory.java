package com.zenderio.baby.entity.health;

/**
 * Response of the health module; no member is read.
 */
public class SurvyHistory {
}
