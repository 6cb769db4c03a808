/*
 * Tells whether a Uri's host equals the one accepted web host; a null host gives false.
 */
package jp.co.zenvera.android.bargain.core.android.common.applink

import android.net.Uri

internal object AcceptedHttpHost {
    fun isAcceptedHost(uri: Uri): Boolean = uri.host == WebLinkHost.MAIN

    private object WebLinkHost {
        const val MAIN = "bargain-app.example"
    }
}
