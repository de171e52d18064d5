package utils

/** True when the collection is neither null nor empty. */
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
