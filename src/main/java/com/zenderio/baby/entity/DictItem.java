package com.zenderio.baby.entity;

/**
 * A dictionary entry; no member is read.
 */
public class DictItem {
}
