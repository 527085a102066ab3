/*
 * Formats values for display: booleans as TRUE or FALSE, and millisecond durations as seconds with
 * one decimal place.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public abstract class FormatHelpersKt {
    public static final String formatBoolean(boolean value) {
        return value ? "TRUE" : "FALSE";
    }

    public static final String formatDuration(int durationMs) {
        if (!(durationMs >= 0)) {
            throw new IllegalArgumentException("durationMs must be >= 0");
        }
        // Seconds rounded to the nearest half second
        double secondsRounded = kotlin.math.MathKt.roundToInt(2 * (durationMs / 1000.0)) / 2.0d;
        // For example, 1260 ms doubles to 2.52, rounds to 3 and halves to 1.5. 60250 ms gives
        // 60.5, which exceeds 60 and prints as >60.0, while exactly 60000 ms prints 60.0.
        if (secondsRounded > 60.0d) {
            return ">60.0";
        }
        kotlin.jvm.internal.StringCompanionObject stringCompanionObject = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        // Locale.US keeps a period as the decimal separator whatever the device locale. Rounded
        // values always end in .0 or .5.
        String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(secondsRounded)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return format;
    }
}
