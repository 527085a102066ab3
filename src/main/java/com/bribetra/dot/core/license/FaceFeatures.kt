/*
 * Three nullable feature flags; a flag left unset reads as null, not false.
 */
package com.bribetra.dot.core.license

data class FaceFeatures(val matching: Boolean? = null, val passiveLiveness: Boolean? = null, val eyeGazeLiveness: Boolean? = null)
