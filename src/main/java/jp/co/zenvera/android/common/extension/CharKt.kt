/*
 * Tests a single char for ASCII letters, and optionally for full-width Latin letters too.
 */
package jp.co.zenvera.android.common.extension

fun Char.isAlphabetic(isIncludeFullWidth: Boolean): Boolean {
    var regex = "[a-zA-Z]"
    if (isIncludeFullWidth) {
        regex = "[a-zA-Z\uff41-\uff5a\uff21-\uff3a]"
    }
    return Regex(regex).matches(this.toString())
}
