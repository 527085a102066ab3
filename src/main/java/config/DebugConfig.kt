package config

import android.util.Log

/** Logging is on where the tag "ImageCompressor" is loggable at DEBUG (setprop log.tag.ImageCompressor DEBUG). */
object DebugConfig {
    const val TAG = "ImageCompressor"

    fun isLogEnabled(): Boolean = Log.isLoggable(TAG, Log.DEBUG)
}
