package com.zenderio.baby.entity.dynamic;

/**
 * A post with the reader's like state and its growth-album record.
 */
public class RspDynamic {

    public SchoolDynamic dynamicInfo;
    public String isLike;
    private boolean canAddToGrowth;
    private GrowthDataSet growthDataSet;

    public boolean isCanAddToGrowth() {
        return canAddToGrowth;
    }

    public GrowthDataSet getGrowthDataSet() {
        return growthDataSet;
    }

    /**
     * The pictures of this post already put into the growth album (comma list) and that record's id.
     */
    public static class GrowthDataSet {
        public String imgUrlOption;
        public String growthDataId;
    }

}
