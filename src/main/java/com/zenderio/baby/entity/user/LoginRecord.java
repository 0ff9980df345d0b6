package com.zenderio.baby.entity.user;

import java.io.Serializable;

/**
 * The user's last login; no member is read.
 */
public class LoginRecord implements Serializable {
}
