/*
 * Root of the license tree, wrapping an optional contract that defaults to null.
 */
package com.bribetra.dot.core.license

data class License(val contract: Contract? = null)
