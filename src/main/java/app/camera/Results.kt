@file:JvmName("Results")

package app.camera

/*
 * kotlin.Result from the Java callbacks of this package: its own members can't be called from Java
 * source, their JVM names being mangled.
 */

/** Throws the failure that a boxed Result holds; a success does nothing. */
fun throwOnFailure(result: Any?) {
    (result as Result<*>).getOrThrow()
}

/** Completes the callback with a success holding Unit. */
fun succeedWithUnit(callback: (Result<Unit>) -> Unit) = callback(Result.success(Unit))
