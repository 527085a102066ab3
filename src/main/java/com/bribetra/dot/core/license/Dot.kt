/*
 * Groups mobile settings with an evaluation flag; both default to null.
 */
package com.bribetra.dot.core.license

data class Dot(val mobile: Mobile? = null, val evaluation: Boolean? = null)
