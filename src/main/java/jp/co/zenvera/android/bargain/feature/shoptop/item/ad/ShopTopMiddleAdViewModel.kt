/*
 * Wraps an ad as a shop top list item of the type the caller chooses; create returns null for a
 * null ad, so a missing ad yields no item.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.ad

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.model.ad.AdModel

class ShopTopMiddleAdViewModel private constructor(
    val ad: AdModel,
    override val type: ShopTopItem.Type
) : ShopTopItem {
    companion object {
        fun create(ad: AdModel?, type: ShopTopItem.Type) = ad?.let {
            ShopTopMiddleAdViewModel(it, type)
        }
    }

}
