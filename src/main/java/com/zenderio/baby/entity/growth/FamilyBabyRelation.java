package com.zenderio.baby.entity.growth;

import java.io.Serializable;

/**
 * The relation of a user to a baby; no member is read.
 */
public class FamilyBabyRelation implements Serializable {
}
