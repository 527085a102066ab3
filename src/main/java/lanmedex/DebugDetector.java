/*
 * Returns true when Settings.Secure has adb_enabled or wait_for_debugger set to 1, reading each
 * with a default of 0. A null context gives false.
 */
package lanmedex;

import android.content.Context;
import android.provider.Settings;

public final class DebugDetector {
    public static final DebugDetector instance = new DebugDetector();

    private DebugDetector() {
    }

    public final boolean isDebugging(Context context) {
        if (context == null) {
            return false;
        }
        boolean adb = Settings.Secure.getInt(context.getContentResolver(), "adb_enabled", 0) == 1;
        boolean debugger = Settings.Secure.getInt(context.getContentResolver(), "wait_for_debugger", 0) == 1;
        if (adb || debugger) {
            return true;
        }
        return false;
    }
}
