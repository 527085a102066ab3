package app.analytics

import com.bribetra.dot.core.telemetry.CountlyService

/**
 * What sends telemetry events; see sendTelemetryEvent.
 */
interface TelemetryService {

    val eventSender: CountlyService

    companion object {
        const val TAG = "TelemetryService"
    }
}
