package com.zenderio.baby.entity;

/**
 * Paging data of a list response; no member is read.
 */
public class PageBean {
}
