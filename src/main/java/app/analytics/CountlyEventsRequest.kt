package app.analytics

import analytics.Configuration
import com.bribetra.dot.core.telemetry.CountlyService
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Sends events to the server's /i call: the app key, the customer as the device id and the events
 * as JSON. The server address is the system property ENDPOINT_PROPERTY when set, else the
 * configuration's endpoint.
 */
internal class CountlyEventsRequest(
    private val configuration: Configuration,
    private val gson: Gson,
    private val uploader: TelemetryUploader
) : CountlyService {

    override suspend fun sendEvents(events: List<CountlyService.Event>) {
        val url = System.getProperty(ENDPOINT_PROPERTY, configuration.endpoint).toHttpUrl().newBuilder()
            .addPathSegment("i")
            .addQueryParameter("app_key", configuration.appKey)
            .addQueryParameter("device_id", configuration.customer)
            .addQueryParameter("events", gson.toJson(events))
            .build()
        uploader.sendEvents(url.toString(), setOf(TelemetryHeader("accept", "application/json")))
    }

    companion object {
        const val ENDPOINT_PROPERTY = "telemetry.endpoint"
    }
}
