/*
 * Decides whether a URL may be opened by matching its host against the lists in
 * BargainUrlWhiteList, and reads one query flag. isAllowedUrl accepts two exact URLs first, then
 * any host listed exactly in the first list or equal to or under a domain of the second.
 */
package jp.co.zenvera.android.common.util

import android.net.Uri

object BargainUrl {
    fun isAllowedUrl(url: String): Boolean = when (url) {
        // 例外処理: 個人情報の取り扱いについて
        "https://static.flyer-app.example/terms/agreement_on_personal_information.html" -> true
        // 例外処理: アプリケーションにおける個人情報・プライバシーポリシー
        "https://static.flyer-app.example/terms/application_privacy_policy.html" -> true
        else -> {
            val uri = Uri.parse(url)
            // A string with no host, such as a relative path, is rejected here.
            val host = uri?.host ?: return false
            BargainUrlWhiteList.hostWhiteList.contains(host) || BargainUrlWhiteList.secondaryHostWhiteList.any {
                isSameOrSubdomain(
                    host,
                    it
                )
            }
        }
    }

    fun isFirstPartyHost(url: String): Boolean =
        Uri.parse(url)?.host?.let { isSameOrSubdomain(it, "flyer-app.example") } == true

    /**
     * The leading dot stops look-alike hosts: for domain flyer-app.example, shop.flyer-app.example
     * matches but badflyer-app.example does not.
     */
    private fun isSameOrSubdomain(host: String, domain: String): Boolean =
        host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)


    /**
     * 外部ブラウザへ誘導するためのパラメータが含まれるかどうか
     */
    fun isExternalBrowserRequested(uri: Uri): Boolean = try {
        // getQueryParameter throws for opaque URIs such as mailto: links; the catch turns that
        // into false.
        uri.getQueryParameter("openExternalBrowser") == "1"
    } catch (e: Exception) {
        false
    }
}
