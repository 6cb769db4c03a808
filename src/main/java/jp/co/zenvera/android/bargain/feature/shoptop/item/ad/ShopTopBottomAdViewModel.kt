/*
 * Wraps a shop's bottom ad as a footer-ad item for the shop top list, and yields null when there
 * is no bottom ad.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.ad

import jp.co.zenvera.android.bargain.ad.ui.ShopAd
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.model.ad.AdModel

class ShopTopBottomAdViewModel private constructor(
    val ad: AdModel
) : ShopTopItem {
    companion object {
        fun create(shopAd: ShopAd) = shopAd.bottom?.let {
            ShopTopBottomAdViewModel(it)
        }
    }

    override val type = ShopTopItem.Type.FOOTER_AD
}
