package jp.co.zenvera.android.bargain.core.android.util.extension

/**
 * String related extension functions.
 */

fun String.truncate(index: Int) = if (length > index) replaceRange(index until length, "…") else this
