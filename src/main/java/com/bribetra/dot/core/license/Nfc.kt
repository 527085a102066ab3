/*
 * Holds one nullable enabled flag, which defaults to null.
 */
package com.bribetra.dot.core.license

data class Nfc(val enabled: Boolean? = null)
