package app.document.model

import java.util.Locale

/**
 * Converts the enum name with words separated by underscores to camel case.
 */
fun Enum<*>.toCamelCase() : String {
    val words = name.split("_").map { it.lowercase(Locale.ROOT) }
    return words.mapIndexed { index, word ->
        if (index != 0 && word.isNotEmpty()) {
            word.substring(0, 1).uppercase(Locale.ROOT) + word.substring(1)
        } else {
            word
        }
    }.joinToString("")
}
