package jp.valnerio.utils

/**
 * Runs f with p1 as receiver only when p1 is non-null; otherwise does nothing.
 */
inline fun <T> ensureNotNull(p1: T?, f: T.() -> Unit) {
  p1?.apply(f)
}

/**
 * Returns null without calling action when other is null.
 */
inline fun <T1, T2, R> T1.letWith(other: T2?, action: T1.(T2) -> R): R? = when (other) {
  null -> null
  else -> action(other)
}
