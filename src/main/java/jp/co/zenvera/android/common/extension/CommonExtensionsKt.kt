package jp.co.zenvera.android.common.extension

import java.net.URLEncoder

/**
 * The string in application/x-www-form-urlencoded form (UTF-8), so it also works as a file name.
 */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")
