/*
 * Turns an incoming https web link into an AppLinkRouter action for in-app navigation. toAction
 * filters the URI by external-browser request, scheme and host, then resolveAction tests the path
 * against the WebLinkPath regexes in a fixed order and hands the first hit to its parse function.
 * Each parse function re-runs its regex to pull the ids and returns null when an id is missing or
 * not a number. Coupon and shop links are matched against a percent-encoded copy of the path, the
 * rest against the raw path.
 */
package jp.co.zenvera.android.bargain.core.android.common.applink

import android.net.Uri
import java.net.URLEncoder
import jp.co.zenvera.android.bargain.core.android.common.applink.AppLinkRouter.Action
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.common.util.BargainUrl

internal object WebLinkAnalyzer {
    // WebリンクによってDeep Linkを開く際のパターンマッチングのための正規表現を定義する
    private object WebLinkPath {
        /**
         * Tried before productPath because productPath would also match a prefixed path, taking
         * "name/123" as its shop segment.
         */
        val prefixedProductPath = Regex("/.*?/(.*?)/products/(.*?)") // /{店舗名}/{shopId}/products/{productId}
        val productPath = Regex("/(.*?)/products/(.*?)") // /{shopId}/products/{productId}
        val recipePath = Regex("/recipes/(\\d+)") // /recipes/{recipeId}
        val recipeWorkIdQuery = Regex("recipe_work_id=(\\d+)") // recipe_work_id={recipeWorkId}
        val tieupRecipeRelatedProductsPath = Regex("/tieup_recipe_campaigns/(\\d+)/related_products")
        val prefixedLeafletPath = Regex("/.*/(\\d+)/leaflets/(\\d+)") // /{店舗名}/{shopId}/leaflets/{leafletId}
        val leafletPath = Regex("/(\\d+)/leaflets/(\\d+)") // /{shopId}/leaflets/{leafletId}
        /**
         * The lookaheads require the first segment to start with an uppercase letter, digit or
         * percent sign, which keeps out lowercase route names such as recipes; in the
         * percent-encoded path, non-ASCII shop names start with a percent sign.
         */
        val couponPath = Regex("/(?=[a-zA-Z0-9%]+)(?![a-z]+).*/(\\d+)/coupons/(\\d+)+") // /{エンコード済み店舗名}/{shopId}/coupons/{couponId}
        val shopPath = Regex("/(?=[a-zA-Z0-9%]+)(?![a-z]+).*/(\\d+)+") // /{エンコード済み店舗名}/{shopId}
        val numericIdPath = Regex("/(\\d+)+") // /{shopId}
    }

    private object WebLinkQuery

    // WebリンクからActionを取り出す
    fun toAction(uri: Uri?): AppLinkRouter.Action? {
        return when {
            // An external-browser request takes priority over every other rule, whatever the
            // scheme or host.
            uri != null && BargainUrl.isExternalBrowserRequested(uri) -> Action.OpenExternalBrowser(uri.toString())
            // Plain http links and links to unaccepted hosts fall through to null.
            uri?.scheme == "https" && AcceptedHttpHost.isAcceptedHost(uri) -> {
                resolveAction(uri)
            }
            else -> null
        }
    }

    // パラメーターを分解してActionに該当するものを返却する
    private fun resolveAction(uri: Uri): AppLinkRouter.Action? {
        val path = uri.path ?: return null
        // Percent-encodes the path with URLEncoder and puts the slashes back, so segment
        // boundaries survive while other reserved and non-ASCII characters become escapes for the
        // coupon and shop regexes.
        val decodedPath = URLEncoder.encode(path, "UTF-8").replace("%2F", "/")

        return when {
            // プレフィックスありのproductPathにマッチする
            WebLinkPath.prefixedProductPath.matches(path) -> {
                parseProduct(uri)
            }
            // productPathにマッチする
            WebLinkPath.productPath.matches(path) -> {
                parseProduct(uri)
            }
            // Checked before recipePath, so "/recipes/10?recipe_work_id=5" resolves by work id 5,
            // not recipe id 10.
            WebLinkPath.recipeWorkIdQuery.containsMatchIn(uri.query.orEmpty()) -> {
                parseRecipeWorkDetail(uri)
            }
            WebLinkPath.recipePath.matches(path) -> {
                parseRecipeDetail(uri)
            }
            WebLinkPath.prefixedLeafletPath.matches(path) -> {
                parseLeaflet(uri)
            }
            WebLinkPath.leafletPath.matches(path) -> {
                parseLeaflet(uri)
            }
            WebLinkPath.couponPath.matches(decodedPath) ->  {
                parseCouponDetail(decodedPath)
            }
            WebLinkPath.shopPath.matches(decodedPath) -> {
                parseShopPreview(decodedPath)
            }
            // Reached only when the encoded path failed shopPath, e.g. a bare "/123", which has no
            // second slash.
            WebLinkPath.numericIdPath.matches(path) -> {
                parseShopPreviewFromPath(uri, path)
            }
            else -> {
                // Any path not matched above ends here and yields null unless it contains the
                // tie-up campaign segment.
                parseRecipeProduct(uri)
            }
        }
    }

    // Link解析後にActionを返却する
    // 商品詳細画面のパラメータを正規表現で取得しActionを返却する
    private fun parseProduct(uri: Uri): AppLinkRouter.Action? {
        val path = uri.path ?: return null
        val availableFor = uri.getQueryParameter(AvailableFor.AVAILABLE_FOR)
        val prefixedMatch = WebLinkPath.prefixedProductPath.matchEntire(path)

        // A prefixed match whose shop segment is not numeric falls through to productPath instead
        // of ending the lookup.
        prefixedMatch?.let { match ->
            val result = productFromMatch(match, availableFor)
            if (result != null) return result
        }

        val fallbackMatch = WebLinkPath.productPath.matchEntire(path)
        return fallbackMatch?.let { match ->
            productFromMatch(match, availableFor)
        }
    }

    // 商品詳細画面のパラメータを取得する
    private fun productFromMatch(match: MatchResult, availableFor: String?): AppLinkRouter.Action.GoToProductDetail? {
        val shopId = match.groupValues.getOrNull(1)?.toLongOrNull() ?: return null
        val productId = match.groupValues.getOrNull(2) ?: return null
        // A missing or unknown available_for value defaults to TODAY.
        val availableForDate = when (availableFor) {
            AvailableFor.AVAILABLE_FOR_TODAY -> BargainDate.TODAY
            AvailableFor.AVAILABLE_FOR_TOMORROW -> BargainDate.TOMORROW
            else -> BargainDate.TODAY
        }
        return Action.GoToProductDetail(shopId, productId, availableForDate)
    }

    // タイアップレシピ関連商品ページのパラメータを正規表現で取得しActionを返却する
    private fun parseRecipeProduct(uri: Uri): Action? {
        val path = uri.path ?: return null
        // find is unanchored, so the campaign segment may sit anywhere in the path, e.g.
        // "/x/tieup_recipe_campaigns/7/related_products" gives campaign 7.
        val match = WebLinkPath.tieupRecipeRelatedProductsPath.find(path)
        return match?.let {
            val campaignId = it.groupValues.getOrNull(1)?.toLongOrNull() ?: return null
            Action.GoToRecipeProduct(campaignId)
        }
    }

    // レシピ詳細画面のパラメータを正規表現で取得しActionを返却する
    private fun parseRecipeWorkDetail(uri: Uri): Action? {
        val query = uri.query ?: return null
        val match = WebLinkPath.recipeWorkIdQuery.find(query)
        return match?.let {
            val recipeWorkId = it.groupValues.getOrNull(1)?.toLongOrNull() ?: return null
            Action.GoToRecipeDetailWithWorkId(recipeWorkId)
        }
    }

    private fun parseRecipeDetail(uri: Uri): Action? {
        val path = uri.path ?: return null
        val match = WebLinkPath.recipePath.find(path)
        val recipeId = match?.groupValues?.getOrNull(1)?.toLongOrNull() ?: return null
        return Action.GoToRecipeDetailWithRecipeId(recipeId)
    }

    // チラシページ画面のパラメータを正規表現で取得しActionを返却する
    private fun parseLeaflet(uri: Uri): Action? {
        val path = uri.path ?: return null
        val prefixedMatch = WebLinkPath.prefixedLeafletPath.find(path)
        // Falls back to the unprefixed regex when the prefixed one finds nothing; e.g.
        // "/12/leaflets/34" has no slash before the shop segment to satisfy the prefix, so the
        // fallback gives shop 12 and leaflet 34.
        return leafletFromMatch(prefixedMatch) ?: leafletFromMatch(WebLinkPath.leafletPath.find(path))
    }

    private fun leafletFromMatch(match: MatchResult?): Action.GoToLeaflet? {
        if (match == null) return null
        val shopId = match.groupValues.getOrNull(1)?.toLongOrNull() ?: return null
        val leafletId = match.groupValues.getOrNull(2)?.toLongOrNull() ?: return null
        return Action.GoToLeaflet(shopId, leafletId)
    }

    private fun parseCouponDetail(path: String): Action? {
        // The shop id must be numeric while the coupon id is passed on as a string; e.g.
        // "/ABC/12/coupons/34" gives shop 12 and coupon "34".
        val shopId = WebLinkPath.couponPath.find(path)?.groupValues?.getOrNull(1)?.toLongOrNull() ?: return null
        val couponId = WebLinkPath.couponPath.find(path)?.groupValues?.getOrNull(2) ?: return null
        return Action.GoToCouponDetail(shopId, couponId)
    }

    private fun parseShopPreviewFromPath(uri: Uri, path: String): Action? {
        val uriPath = uri.path ?: return null
        val internalResult = WebLinkPath.shopPath.find(path)?.groupValues?.getOrNull(1)?.toLongOrNull()
        // The fallback takes the whole numeric match and drops its leading slash: "/123" becomes
        // "123", then 123.
        val urlResult = WebLinkPath.numericIdPath.find(uriPath)?.groupValues?.getOrNull(0)?.substring(1)?.toLongOrNull()
        val shopId = internalResult ?: urlResult ?: return null
        return Action.GoToShopPreview(shopId)
    }

    private fun parseShopPreview(path: String): Action? {
        // E.g. the encoded path "/ABC/123" yields shop 123.
        val shopId = WebLinkPath.shopPath.find(path)?.groupValues?.getOrNull(1)?.toLongOrNull() ?: return null
        return Action.GoToShopPreview(shopId)
    }

    private object AvailableFor {
        const val AVAILABLE_FOR = "available_for"
        const val AVAILABLE_FOR_TODAY = "today"
        const val AVAILABLE_FOR_TOMORROW = "tomorrow"
    }
}
