package com.zenderio.baby.entity.kaoqin;

/**
 * Response of the attendance module; no member is read.
 */
public class DakaInfo {
}
