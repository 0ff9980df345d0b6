package com.zenderio.baby.entity.growth;

/**
 * Response of the growth module; no member is read.
 */
public class AlbumListRsp {
}
