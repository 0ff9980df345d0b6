package com.zenderio.baby.entity.dynamic;

/**
 * The answer to a like toggle: optType "1" means liked.
 */
public class PraiseRsp {

    private String optType;

    public String getOptType() {
        return optType;
    }

}
