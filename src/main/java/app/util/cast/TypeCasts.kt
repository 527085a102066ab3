/*
 * Checked cast to the receiver class; null and other non-instances throw ClassCastException.
 */
package app.util.cast

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal fun <T : Any> KClass<T>.cast(value: Any?): T {
    return if (isInstance(value))
        value as T
    else
        throw ClassCastException("Value cannot be cast to $qualifiedName")
}
