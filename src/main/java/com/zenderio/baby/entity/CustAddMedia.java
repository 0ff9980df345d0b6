package com.zenderio.baby.entity;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * The "add a picture" placeholder item in a picture list.
 */
public class CustAddMedia extends LocalMedia {
}
