/*
 * Lowercases an enum's name with a fixed English locale, so FOO_BAR becomes foo_bar.
 */
package jp.co.zenvera.android.common.extension

import java.util.Locale

fun Enum<*>.toLowerCaseName() = this.name.lowercase(Locale.ENGLISH)
