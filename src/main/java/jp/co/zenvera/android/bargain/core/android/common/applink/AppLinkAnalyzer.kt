/*
 * Turns a custom-scheme Uri into an AppLinkRouter action, or null when the link is not handled.
 * analyze checks the scheme, and routeByHost then picks a parser by host. Shop links need a
 * numeric last path segment. Coupon links need a last path segment and a numeric shop_id query
 * parameter. Login links depend on SignUpState, and every other host, including top, gives null.
 */
package jp.co.zenvera.android.bargain.core.android.common.applink

import android.net.Uri
import jp.co.zenvera.android.bargain.core.android.common.applink.AppLinkRouter.Action
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.preferences.SignUpState

object AppLinkAnalyzer {
    fun analyze(uri: Uri?): Action? {
        // A null uri makes uri?.scheme null, which never equals the scheme, so it yields null and
        // uri is smart-cast to non-null in the else branch.
        return if (uri?.scheme != AppLinkScheme.APP) null
        else routeByHost(uri)
    }

    private fun routeByHost(uri: Uri): Action? = when (uri.host) {
        AppLinkHost.SHOP -> parseShopLink(uri)
        AppLinkHost.COUPON -> parseCouponLink(uri)
        AppLinkHost.TOP -> null
        // A login link gives an action only while SignUpState.isSignedUp is true, otherwise
        // null.
        AppLinkHost.LOGIN -> takeIf { SignUpState.isSignedUp }?.let { Action.GoToLogin }
        else -> null
    }

    private fun parseShopLink(uri: Uri): Action? {
        return uri.lastPathSegment?.toLongOrNull()?.let { shopId ->
            toShopPreview(shopId)
        }
    }

    private fun parseCouponLink(uri: Uri): Action? {
        val couponId = uri.lastPathSegment ?: return null
        val shopId = uri.getQueryParameter(Parameter.SHOP_ID)?.toLongOrNull() ?: return null
        return Action.GoToCouponDetail(
            shopId = shopId,
            couponId = couponId,
            date = BargainDate.TODAY,
        )
    }

    private fun toShopPreview(shopId: Long): Action.GoToShopPreview {
        return Action.GoToShopPreview(
            shopId = shopId,
        )
    }

    // Private Objects
    private object AppLinkScheme {
        const val APP = "bargainapp"
    }

    private object AppLinkHost {
        const val TOP = "top"
        const val LOGIN = "login"
        const val SHOP = "shops"
        const val COUPON = "coupon"
    }

    private object Parameter {
        const val SHOP_ID = "shop_id"
    }
}
