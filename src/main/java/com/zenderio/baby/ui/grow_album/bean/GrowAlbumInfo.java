package com.zenderio.baby.ui.grow_album.bean;

import com.zenderio.baby.entity.growth.AlbumItem;

import java.util.List;

/**
 * The growth page of the user: photo albums, the baby's album books by term, and the growth
 * records (timeline).
 */
public class GrowAlbumInfo {

    private List<AlbumItem> albumList;
    private List<BabyAlbum> babyAlbumList;
    private List<RecordData> recordList;

    public List<AlbumItem> getAlbumList() {
        return albumList;
    }

    public List<BabyAlbum> getBabyAlbumList() {
        return babyAlbumList;
    }

    public List<RecordData> getRecordList() {
        return recordList;
    }

    /**
     * One album book of a term; isUnlock "0" means it can be read; term "0" is the first term.
     */
    public static class BabyAlbum {

        private String growthFootprintsBabyId;
        private String bookCoverUrl;
        private String pageNum;
        private String isUnlock;
        private String className;
        private String term;

        public String getGrowthFootprintsBabyId() {
            return growthFootprintsBabyId;
        }

        public String getBookCoverUrl() {
            return bookCoverUrl;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getIsUnlock() {
            return isUnlock;
        }

        public String getClassName() {
            return className;
        }

        public String getTerm() {
            return term;
        }
    }
}
