/*
 * Immutable value that holds an optional duration in milliseconds, with equality, hash and text
 * based on that one field.
 */
package app.stats;

import kotlin.jvm.internal.Intrinsics;

public final class Statistics
{
    public Statistics(Long durationMillis)
    {
        this.durationMillis = durationMillis;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof Statistics)) return false;
        Statistics aAsStatistics = (Statistics)obj;
        // Intrinsics.areEqual treats two null durations as equal.
        if (!Intrinsics.areEqual(durationMillis, aAsStatistics.durationMillis)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        // With one field this yields the Long's hash, or 0 when the duration is null.
        result = ((result * 31) + ( (durationMillis != null) ? durationMillis.hashCode() : 0) );
        return result;
    }

    @Override
    public String toString()
    {
        return "Statistics(" + "durationMillis=" + durationMillis + ")";
    }

    private final Long durationMillis;
}
