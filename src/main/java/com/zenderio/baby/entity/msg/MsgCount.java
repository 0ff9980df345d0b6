/*
 * Declares no fields, so its instances carry no data.
 */
package com.zenderio.baby.entity.msg;

import java.io.Serializable;

public class MsgCount implements Serializable {
}
