@file:JvmName("Results")

package ixvovia.pigeon

/** The failure of a boxed kotlin.Result, or null on success: its members can't be called from Java. */
internal fun exceptionOf(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()
