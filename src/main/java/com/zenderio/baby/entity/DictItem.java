package com.zenderio.baby.entity;

/**
 * A dictionary entry: its code and the name shown.
 */
public class DictItem {

    private String dictCode;
    private String dictName;

    public String getDictCode() {
        return dictCode;
    }

    public String getDictName() {
        return dictName;
    }
}
