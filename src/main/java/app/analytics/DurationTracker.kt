package app.analytics

import android.os.SystemClock

/**
 * Measures one read in milliseconds, from start() to each elapsed() call.
 */
class DurationTracker(private val clock: () -> Long = SystemClock::elapsedRealtime) {
    private var startMillis = 0L

    fun start() {
        startMillis = clock()
    }

    fun elapsed(): Long = clock() - startMillis
}
