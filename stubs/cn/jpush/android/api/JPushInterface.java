// Stands in for the JPush client (cn.jpush.android.api): no push service here; it records the calls and, once
// initialised, hands out a registration id made once per install (kept in the app's preferences).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class JPushInterface {
    /** The calls made, in order, e.g. "init". */
    public static final List<String> CALLS = new CopyOnWriteArrayList<>();

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    /** Registers the device: the first call of an install makes its registration id. */
    public static void init(Context context) {
        CALLS.add("init");
        if (store(context).getString("rid", "").isEmpty()) {
            store(context).edit().putString("rid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** The install's registration id; empty until init has run. */
    public static String getRegistrationID(Context context) {
        CALLS.add("getRegistrationID");
        return store(context).getString("rid", "");
    }
}
