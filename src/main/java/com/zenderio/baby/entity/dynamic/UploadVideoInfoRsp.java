package com.zenderio.baby.entity.dynamic;

/**
 * Play information of an uploaded video; no member is read.
 */
public class UploadVideoInfoRsp {
}
