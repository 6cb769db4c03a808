package jp.co.zenvera.android.bargain.ui.composable.common

import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * What [ShopLogo] draws: the logo image, and the name it shows while the image is not loaded.
 */
data class ShopLogoComposeState(
    val imageUrl: String?,
    val name: String,
    val size: Sizes,
) {
    /** A shop's logo with its chain name. */
    constructor(shop: ShopModel, size: Sizes) : this(shop.logoUrl, shop.chainName, size)

    /**
     * Sizes in dp: the circle's [diameter], the name's [fontSize] and the [imageDiameter] the
     * logo's diagonal is scaled to, so its corners stay inside the circle.
     */
    enum class Sizes(val diameter: Int, val fontSize: Int, val imageDiameter: Int) {
        SMALL(24, 6, 22),
        CardAuthor(32, 8, 30),
        MEDIUM(40, 9, 38),
        ROW_HEADER(40, 9, 38),
        L(48, 10, 46),
        COUPON_DETAIL(48, 10, 46),
        Header(56, 11, 54),
        CAROUSEL(56, 11, 54),
    }
}
