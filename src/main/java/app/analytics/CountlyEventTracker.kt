package app.analytics

import com.bribetra.dot.core.telemetry.CountlyService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sink for a licence with real-time reporting: each event is sent on its own in the given
 * scope.
 */
class CountlyEventTracker(
    override val eventSender: CountlyService,
    private val scope: CoroutineScope
) : EventSink, TelemetryService {

    override fun track(event: EventSink.Event) {
        scope.launch {
            sendTelemetryEvent(CountlyService.Event(event.name, 1, event.properties))
        }
    }
}
