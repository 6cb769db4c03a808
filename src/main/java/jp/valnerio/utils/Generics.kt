package jp.valnerio.utils

/**
 * Runs f with value as receiver only when value is non-null; otherwise does nothing.
 */
inline fun <T> ensureNotNull(value: T?, f: T.() -> Unit) {
  value?.apply(f)
}

/**
 * Returns null without calling action when other is null.
 */
inline fun <T1, T2, R> T1.letWith(other: T2?, action: T1.(T2) -> R): R? = when (other) {
  null -> null
  else -> action(other)
}
