package com.zenderio.baby.ui.grow_plan.bean;

import com.zenderio.baby.entity.user.BabyInfo;
import java.util.List;

/**
 * Who finished a growth plan and who did not.
 */
public class FinishStatus {

    private List<BabyInfo> completeBaby;
    private List<BabyInfo> notCompleteBaby;

    public List<BabyInfo> getCompleteBaby() {
        return completeBaby;
    }

    public List<BabyInfo> getNotCompleteBaby() {
        return notCompleteBaby;
    }

}
