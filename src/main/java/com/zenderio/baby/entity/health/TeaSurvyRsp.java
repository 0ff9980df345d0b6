package com.zenderio.baby.entity.health;

import com.zenderio.baby.entity.user.BabyInfo;

import java.util.List;

/**
 * The class's health daily of a day: how many babies submitted, and each baby's state.
 */
public class TeaSurvyRsp {

    private String total;
    private String submitNum;
    private List<Item> list;

    public String getTotal() {
        return total;
    }

    public String getSubmitNum() {
        return submitNum;
    }

    public List<Item> getList() {
        return list;
    }

    /**
     * One baby; isSubmit "1" means submitted.
     */
    public static class Item {

        private BabyInfo babyResDto;
        private String isSubmit;

        public BabyInfo getBabyResDto() {
            return babyResDto;
        }

        public String getIsSubmit() {
            return isSubmit;
        }
    }
}
