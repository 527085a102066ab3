/*
 * Chooses how to attach a suppressed exception. The Android SDK level is read by reflection once,
 * when the nested holder class is first used. If the level is 19 or higher, or cannot be
 * determined, Throwable.addSuppressed is called directly; otherwise the superclass implementation
 * is used.
 */
package compat;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor extends kotlin.internal.PlatformImplementations {
    private static final class VersionHolder {
        public static final VersionHolder instance = new VersionHolder();
        public static final Integer sdkInt;

        static {
            Integer parsed = null;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    parsed = (Integer) value;
                }
            } catch (Throwable ignore) {
                parsed = null;
            }
            // Missing, non-Integer or non-positive values all become null, and isSdkAtLeast treats
            // null as new enough. On a plain JVM without android.os.Build, for example, the lookup
            // throws, and addSuppressed is then used directly.
            sdkInt = (parsed != null && parsed.intValue() > 0) ? parsed : null;
        }
    }

    private final boolean isSdkAtLeast(int minSdk) {
        Integer value = VersionHolder.sdkInt;
        return value == null || value.intValue() >= minSdk;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
