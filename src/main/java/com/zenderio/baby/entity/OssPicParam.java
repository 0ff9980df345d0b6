package com.zenderio.baby.entity;

/**
 * Upload parameters for pictures; no member is read.
 */
public class OssPicParam {
}
