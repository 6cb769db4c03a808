/*
 * Turns one coupon, product or leaflet into the display values of a small tile in a map search
 * row: its image, a typed price state and a text size for that price. Only a Product yields
 * productPrice and only a Coupon yields couponPrice, so a leaflet tile has no price.
 */
package jp.co.zenvera.android.bargain.mapsearch.item

import android.content.Context
import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.ProductViewState
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponViewState
import jp.co.zenvera.android.common.extension.getDimensionPixelSizeSafe

class MapSearchShopProductViewModel(
    product: BargainProduct
) {
    val productName = product.title
    // A leaflet shows its thumbnail; a product or coupon its media image, which toBargainProductImpl stores as title
    val imageUrl: String? = (product as? Leaflet)?.thumbnailUrl ?: product.title
    val productPrice: ZenveraPriceViewState.HasProductPrice? = (product as? Product)?.let {
        ProductViewState(it)
    }
    val couponPrice: ZenveraPriceViewState.HasCouponPrice? = (product as? Coupon)?.let {
        CouponViewState(it)
    }
    val hasAnyPrice = productPrice != null || couponPrice != null
    val typeface = ZenveraPriceViewState.TextTypeface.BOLD_ITALIC

    // Long price texts get the smaller text size
    fun getPriceTextSize(context: Context): Float {
        val dprId = if (productPrice != null) {
            // For a product, a price of 298 shown as 298 keeps the normal size, while a price of
            // 1280 or any limited price takes the small size.
            if (productPrice.displayPrice.toString().length <= 4 &&
                productPrice.price.toString().length <= 3 && !productPrice.isLimitedPrice
            ) {
                R.dimen.map_search_product_price_text_size
            } else R.dimen.map_search_product_price_text_size_small
        } else if (couponPrice != null) {
            // A coupon keeps the normal size only when its price and its amount text each have at
            // most three characters and it is not plain text.
            if (
                couponPrice.price.toString().length <= 3 &&
                couponPrice.amountText.length <= 3 && !couponPrice.isPlainText
            )
                R.dimen.map_search_product_price_text_size else R.dimen.map_search_product_price_text_size_small
        } else {
            // A tile with no price at all uses the normal size.
            R.dimen.map_search_product_price_text_size
        }
        return context.getDimensionPixelSizeSafe(dprId).toFloat()
    }
}
