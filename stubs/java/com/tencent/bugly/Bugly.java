/* Stand-in for the Bugly crash-report SDK (com.tencent.bugly.Bugly): the served artifact would
 * contact remote hosts at init, so this one only remembers that it was initialised. */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static boolean initialised;
    private static String appId;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        initialised = true;
    }
}
