// Stands in for the JPush client (cn.jpush.android.api): no push service here; once initialised, it hands out
// a registration id made once per install (kept in the app's preferences).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class JPushInterface {
    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    /** Registers the device: the first call of an install makes its registration id. */
    public static void init(Context context) {
        if (store(context).getString("rid", "").isEmpty()) {
            store(context).edit().putString("rid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** The install's registration id; empty until init has run. */
    public static String getRegistrationID(Context context) {
        return store(context).getString("rid", "");
    }
}
