/*
 * Exception for a failed WebView load, built from a message or a URL with an error.
 */
package jp.co.zenvera.android.bargain.core.android.feature.base.webview

import android.webkit.WebResourceError

class WebViewException : Exception {
    /**
     * A null error yields, for example, "url: u, error_code: null, message: null".
     */
    constructor(error: WebResourceError?, url: String?) : this(
        "url: " + url +
            ", error_code: " + (error?.errorCode ?: "null") +
            ", message: " + error?.description?.toString()
    )
    constructor(message: String?) : super(message)
}
