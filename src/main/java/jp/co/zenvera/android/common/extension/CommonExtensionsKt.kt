package jp.co.zenvera.android.common.extension

import java.net.URLEncoder

/**
 * The string in application/x-www-form-urlencoded form (UTF-8), so it also works as a file name.
 */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

/**
 * Hiragana become katakana and katakana become hiragana; other characters stay as they are.
 */
fun String.toggleKana(): String = String(CharArray(length) { i ->
    when (val c = this[i]) {
        in '\u3041'..'\u3096' -> c + 0x60
        in '\u30a1'..'\u30f6' -> c - 0x60
        else -> c
    }
})
