/*
 * Holds one response about a baby's growth footprint book as a tree of plain string fields. At the
 * top are the book's identifiers and time range and its pages. Each page has its template
 * thumbnail and its entries, and each entry has its growth data. Pages and entries each carry
 * their own isVoid flag, so a page and the entries under it are marked separately. Pages implement
 * MultiItemEntity with one fixed item type, so a multi-type list adapter can hold them. There are
 * no setters, and any list or nested object stays null when nothing sets it.
 */
package com.zenderio.baby.ui.grow_album.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * The pages and entries of a baby's growth footprint book, for marking removals and restores.
 */
public class RemoveAndRestoreContent {

    private String growthFootprintsBabyId;
    private String growthFootprintsId;
    /**
     * The submit time range is kept as two raw strings; nothing here parses them or checks their
     * order.
     */
    private String contentSubmitDatetimeBegin;
    private String contentSubmitDatetimeEnd;
    /**
     * The page number is a string, not a number, so callers must parse it themselves.
     */
    private String pageNum;
    /**
     * This is null, not empty, when no pages were set, because the field has no initializer.
     */
    private List<GrowthFootprintsContentResDtoListDTO> growthFootprintsContentResDtoList;

    public String getGrowthFootprintsBabyId() {
        return growthFootprintsBabyId;
    }

    public String getGrowthFootprintsId() {
        return growthFootprintsId;
    }

    public String getContentSubmitDatetimeBegin() {
        return contentSubmitDatetimeBegin;
    }

    public String getContentSubmitDatetimeEnd() {
        return contentSubmitDatetimeEnd;
    }

    public String getPageNum() {
        return pageNum;
    }

    public List<GrowthFootprintsContentResDtoListDTO> getGrowthFootprintsContentResDtoList() {
        return growthFootprintsContentResDtoList;
    }

    /**
     * One page of the book; isVoid "1" means removed.
     */
    public static class GrowthFootprintsContentResDtoListDTO implements MultiItemEntity {

        private String contentId;
        private String subject;
        private String pageType;
        /**
         * It is kept as a string, so a null-tolerant test such as "1".equals(getIsVoid()) avoids a
         * NullPointerException.
         */
        private String isVoid;
        private GrowthFootprintsTemplateResDtoDTO growthFootprintsTemplateResDto;
        /**
         * These are the entries of this page; each one has its own isVoid, separate from the
         * page's.
         */
        private List<ChildrenGrowthFootprintsContentResDtoListDTO> childrenGrowthFootprintsContentResDtoList;

        @Override
        public int getItemType() {
            // Every page shows as a title row.
            return 0;
        }

        public String getContentId() {
            return contentId;
        }

        public String getSubject() {
            return subject;
        }

        public String getPageType() {
            return pageType;
        }

        public String getIsVoid() {
            return isVoid;
        }

        public GrowthFootprintsTemplateResDtoDTO getGrowthFootprintsTemplateResDto() {
            return growthFootprintsTemplateResDto;
        }

        public List<ChildrenGrowthFootprintsContentResDtoListDTO> getChildrenGrowthFootprintsContentResDtoList() {
            return childrenGrowthFootprintsContentResDtoList;
        }

        /**
         * The page template: its thumbnail.
         */
        public static class GrowthFootprintsTemplateResDtoDTO {

            private String thumbnailUrl;

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }
        }

        /**
         * One entry of a page; authorType is the author's relation code (0-9 family, 100 teacher, 101 system).
         */
        public static class ChildrenGrowthFootprintsContentResDtoListDTO {

            private String contentId;
            /**
             * The numeric codes are held as a string, so they must be compared as text, such as
             * "100" or "101".
             */
            private String authorType;
            private String subject;
            private String content;
            private String isVoid;
            private GrowthDataSetResDtoDTO growthDataSetResDto;

            public String getContentId() {
                return contentId;
            }

            public String getAuthorType() {
                return authorType;
            }

            public String getSubject() {
                return subject;
            }

            public String getContent() {
                return content;
            }

            public String getIsVoid() {
                return isVoid;
            }

            public GrowthDataSetResDtoDTO getGrowthDataSetResDto() {
                return growthDataSetResDto;
            }

            /**
             * The growth data of the entry: submit time and its pictures (comma list).
             */
            public static class GrowthDataSetResDtoDTO {

                private String submitTime;
                /**
                 * One string holds all the picture URLs; split it on commas to get single
                 * pictures.
                 */
                private String imgUrlCheck;

                public String getSubmitTime() {
                    return submitTime;
                }

                public String getImgUrlCheck() {
                    return imgUrlCheck;
                }
            }
        }
    }

}
