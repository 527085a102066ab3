package com.bribetra.dot.core.telemetry

/**
 * The telemetry server's event call and the event that it takes.
 */
interface CountlyService {

    suspend fun sendEvents(events: List<Event>)

    class Event(val key: String, val count: Int, val segmentation: Map<String, String>)
}
