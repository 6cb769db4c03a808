/*
 * Sends a URL to the link handler when its host equals the given host, and reports whether it
 * handled the URL. A null host on both sides also counts as a match.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.parts

import android.net.Uri

import jp.co.zenvera.android.bargain.feature.recipestab.RecipesTabLinkHandler

class OpenRecipesTabWebClientImpl(
    private val viewModel: RecipesTabLinkHandler,
) : OpenRecipesTabWebClient {
    fun handle(url: String, newTabHost: String?): Boolean {
        val uri = Uri.parse(url)
        if (uri.host == newTabHost) {
            viewModel.openUrl(url)
            return true
        }
        return false
    }
}
