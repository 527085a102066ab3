package ixvovia.pigeon

/** Converts an enum constant name such as `SOME_VALUE` to camel case (`someValue`). */
fun Enum<*>.toCamelCase() = name.split("_")
    .map { it.lowercase() }
    .mapIndexed { index, word -> if (index != 0 && word.isNotEmpty()) word[0].uppercase() + word.substring(1) else word }
    .joinToString("")
