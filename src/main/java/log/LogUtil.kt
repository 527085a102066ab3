/*
 * Writes debug messages to Android's log only while the debug configuration enables logging.
 */
package log

import android.util.Log
import config.DebugConfig

object LogUtil {
    fun log(message: String) {
        if (DebugConfig.isLogEnabled()) Log.d(DebugConfig.TAG, message)
    }
}
