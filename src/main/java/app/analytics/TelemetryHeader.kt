/*
 * Name and value of one HTTP header that CountlyEventsRequest passes on.
 */
package app.analytics

data class TelemetryHeader(val name: String, val value: String)
