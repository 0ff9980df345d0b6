package com.zenderio.baby.ui.grow_plan.bean;

/**
 * A growth plan; isRelease "1" means not yet sent to the pupils.
 */
public class PlanOuter {

    private String subjectId;
    private String isRelease;

    public String getSubjectId() {
        return subjectId;
    }

    public String getIsRelease() {
        return isRelease;
    }

    public void setIsRelease(String isRelease) {
        this.isRelease = isRelease;
    }

}
