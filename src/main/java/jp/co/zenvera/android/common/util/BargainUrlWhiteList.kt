/*
 * Holds the two host lists that BargainUrl.isAllowedUrl checks: the first by exact host match, the
 * second by the host equaling or ending in a listed domain.
 */
package jp.co.zenvera.android.common.util

object BargainUrlWhiteList {
    /**
     * ホスト名の完全一致で許可するホワイトリスト
     */
    val hostWhiteList: List<String> = listOf(
        "flyer-app.example",
        "area-guide.example",
        "static.flyer-app.example",
        "campaign.flyer-app.example",
        "info.flyer-app.example"
    )

    /**
     * ホスト名の後方一致で許可するホワイトリスト
     */
    val secondaryHostWhiteList: List<String> = listOf(
        "flyer-app.example",
        "housing-portal.example"
    )
}
