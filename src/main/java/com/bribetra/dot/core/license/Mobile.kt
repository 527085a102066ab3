/*
 * Groups optional per-feature sections; any of them may be null when not set.
 */
package com.bribetra.dot.core.license

data class Mobile(val document: Document? = null, val face: Face? = null, val faceLite: FaceLite? = null, val nfc: Nfc? = null, val features: MobileFeatures? = null)
