/*
 * Declares how nearby shops are loaded for a shop id. By default callers force a fresh load
 * (invalidateCache true), send no image request configs, and use a fields selector naming the
 * nested shop, product, media and announcement attributes.
 */
package jp.co.zenvera.android.bargain.data.repository.nearshop

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.NearShop

interface NearShopRepository {

    suspend fun getNearShops(
        shopId: Long,
        fields: String = "__default__,plan,shop[__default__,id,chain_name,name,style,logo[__default__,"
                + "custom],style[__default__,cover_photo[custom]]],products[__default__,media[__default__,"
                + "custom],discount_prefix_note],image_announcements[__default__,"
                + "media[custom]]",
        imageRequestConfigList: List<ImageRequestConfig> = listOf(),
        invalidateCache: Boolean = true
    ): List<NearShop>
}
