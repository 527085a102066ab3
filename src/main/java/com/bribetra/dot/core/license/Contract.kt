/*
 * Contract section of a license; customer and product settings may both be null.
 */
package com.bribetra.dot.core.license

data class Contract(val dot: Dot? = null, val customer: String? = null)
