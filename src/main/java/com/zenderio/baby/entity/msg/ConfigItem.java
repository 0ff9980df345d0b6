package com.zenderio.baby.entity.msg;

import java.io.Serializable;

/**
 * A configuration entry, e.g. a visible range of a post.
 */
public class ConfigItem implements Serializable {

    private String kname;
    private String kvalue;

    public String getKname() {
        return kname;
    }

    public String getKvalue() {
        return kvalue;
    }

}
