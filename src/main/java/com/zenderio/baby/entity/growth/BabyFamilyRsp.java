package com.zenderio.baby.entity.growth;

import com.zenderio.baby.entity.msg.FamilyApply;

import java.util.List;

/**
 * A baby's family: every user linked to it, pending requests included.
 */
public class BabyFamilyRsp {
    public List<FamilyApply> list;
}
