package app.analytics

/**
 * The telemetry server's app key and address, kept encoded. The tree holds neither value, so both
 * are empty; the address a run posts to is the setting CountlyEventsRequest.ENDPOINT_PROPERTY.
 */
object ServerConstants {
    @JvmField
    val APP_KEY_ENCODED = ByteArray(0)

    @JvmField
    val ENDPOINT_ENCODED = ByteArray(0)
}
