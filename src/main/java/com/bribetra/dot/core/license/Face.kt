/*
 * An enabled flag plus nested feature flags, all nullable with null defaults.
 */
package com.bribetra.dot.core.license

data class Face(val enabled: Boolean? = null, val features: FaceFeatures? = null)
