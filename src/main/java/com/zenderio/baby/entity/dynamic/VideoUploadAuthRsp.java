package com.zenderio.baby.entity.dynamic;

/**
 * Video upload authorisation; no member is read.
 */
public class VideoUploadAuthRsp {
}
