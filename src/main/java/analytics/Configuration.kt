package analytics

/**
 * Where telemetry goes and under which names: the server's app key, the licence's customer and the
 * server address.
 */
class Configuration(val appKey: String, val customer: String, val endpoint: String)
