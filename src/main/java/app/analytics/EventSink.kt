package app.analytics

/**
 * Where the SDK's telemetry events go; SdkContext picks the sink from the licence.
 */
interface EventSink {

    fun track(event: Event)

    class Event(val name: String, val properties: Map<String, String>)
}
