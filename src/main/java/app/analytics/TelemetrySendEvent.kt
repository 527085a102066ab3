/*
 * Sends one telemetry event as a single-item list through the service's event sender, logging and
 * swallowing any IOException.
 */
package app.analytics

import com.bribetra.dot.core.telemetry.CountlyService
import java.io.IOException
import sdk.DebugLog

suspend fun TelemetryService.sendTelemetryEvent(event: CountlyService.Event) {
    try {
        eventSender.sendEvents(listOf(event))
    } catch (e: IOException) {
        DebugLog.errorWithThrowable(TelemetryService.TAG, "Sending telemetry event failed.", e)
    }
}
