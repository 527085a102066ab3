/*
 * Gate over android.util.Log: each method forwards to Log only while the private enabled flag is
 * true, and that flag starts false.
 */
package sdk;

import android.util.Log;

public class DebugLog {
    private static boolean enabled = false;

    public static void error(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }


    public static void errorWithThrowable(String tag, String msg, Throwable t) {
        if (enabled) Log.e(tag, msg, t);
    }

    public static void warn(String tag, String msg) {
        if (enabled) Log.w(tag, msg);
    }

    public static void warnWithThrowable(String tag, String msg, Throwable t) {
        if (enabled) Log.w(tag, msg, t);
    }

    /**
     * Unlike warn and error, info has no variant without a Throwable; the Throwable is passed on
     * to Log.i.
     */
    public static void info(String tag, String msg, Throwable t) {
        if (enabled) Log.i(tag, msg, t);
    }
}
