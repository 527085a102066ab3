/*
 * Holds one nullable reporting flag, which stays null when not supplied.
 */
package com.bribetra.dot.core.license

data class MobileFeatures(val realTimeTransactionReportingEnabled: Boolean? = null)
