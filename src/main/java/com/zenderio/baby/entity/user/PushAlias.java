package com.zenderio.baby.entity.user;

/**
 * The push alias of the user; no member is read.
 */
public class PushAlias {
}
