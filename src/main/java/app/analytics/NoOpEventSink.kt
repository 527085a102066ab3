package app.analytics

/**
 * The sink for a licence without real-time reporting: events are dropped.
 */
class NoOpEventSink : EventSink {

    override fun track(event: EventSink.Event) {
    }
}
