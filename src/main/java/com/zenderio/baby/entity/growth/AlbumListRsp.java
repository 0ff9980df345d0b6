package com.zenderio.baby.entity.growth;

import java.util.List;

/**
 * One page of growth albums (growthAlbum/list).
 */
public class AlbumListRsp {

    public List<AlbumItem> list;
}
