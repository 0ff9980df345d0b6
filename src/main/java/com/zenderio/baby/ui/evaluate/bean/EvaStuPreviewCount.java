package com.zenderio.baby.ui.evaluate.bean;

import com.zenderio.baby.entity.user.BabyInfo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One baby's row of the evaluation preview: its scores by subject index (stored as 3 - stars) and
 * how many subjects are below the full three stars.
 */
public class EvaStuPreviewCount implements Serializable {

    public BabyInfo babyInfo;
    public HashMap<Integer, Integer> dataHm;
    public int index;
    public int levelOneNum;

    public void refreshLevelOneNum() {
        levelOneNum = 0;
        if (dataHm != null) {
            for (Integer value : dataHm.values()) {
                if (value != null && value > 0) {
                    levelOneNum++;
                }
            }
        }
    }
}
