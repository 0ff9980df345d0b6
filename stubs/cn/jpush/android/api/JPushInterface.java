// Stands in for the JPush client (cn.jpush.android.api): no push service here; it records the calls and never registers.
package cn.jpush.android.api;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JPushInterface {
    /** The calls made, in order, e.g. "init". */
    public static final List<String> CALLS = new CopyOnWriteArrayList<>();

    public static void init(Context context) {
        CALLS.add("init");
    }

    /** Empty: without a push service the device never gets a registration id. */
    public static String getRegistrationID(Context context) {
        CALLS.add("getRegistrationID");
        return "";
    }
}
