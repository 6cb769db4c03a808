/*
 * Turns a TopSectionContent.PickupShop into what the pickup shop section reads: shop logo, name,
 * id, coupon flag and up to two content items. Only the first two leaflets and first two products
 * are kept; displayedContent and secondaryContent are getters that choose among them on every
 * read, and secondaryContent consults displayedContent so the first item already shown is not
 * repeated.
 */
package jp.co.zenvera.android.bargain.top.section.pickupshop

import androidx.compose.runtime.Stable
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogoComposeState
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState
import org.threeten.bp.LocalDate

@Stable
class TopSectionPickupShopViewState(
    pickupShop: TopSectionContent.PickupShop,
    val groupType: TopGroupDefinition.TopGroupType,
) {
    /**
     * getOrNull leaves a slot null when the list is shorter, so empty lists simply yield no
     * content.
     */
    private val firstLeaflet = pickupShop.leaflets.getOrNull(0)
    private val secondLeaflet = pickupShop.leaflets.getOrNull(1)
    private val firstProduct = pickupShop.products.getOrNull(0)?.let(::ProductViewState)
    private val secondProduct = pickupShop.products.getOrNull(1)?.let(::ProductViewState)

    val shopLogo = ShopLogoComposeState(pickupShop.shop.logoUrl, pickupShop.shop.name, ShopLogoComposeState.Sizes.MEDIUM)
    val shopName = pickupShop.shop.name
    val shopId = pickupShop.shop.id
    val enabled = pickupShop.hasCoupon

    // When both exist, the product wins unless the leaflet starts later.
    val displayedContent: Any?
        get() {
            if (firstLeaflet != null && firstProduct != null) {
                // A missing date is compared as LocalDate.MIN.
                val leafletStartDate = firstLeaflet.startedOn ?: LocalDate.MIN
                val productStartDate = firstProduct.saleDate ?: LocalDate.MIN

                // Ties go to the product: with equal start dates, or both dates missing, the
                // product is shown.
                return if (productStartDate >= leafletStartDate) firstProduct else firstLeaflet
            }

            // With only one kind present its first item is shown, or null when both lists are
            // empty.
            return firstProduct ?: firstLeaflet
        }

    val hasSecondaryContent: Boolean
        get() = secondaryContent != null

    /**
     * A second product beats a second leaflet; without either, whichever first item
     * displayedContent did not pick fills the slot, e.g. one product plus a later-starting leaflet
     * gives leaflet then product.
     */
    val secondaryContent: Any?
        get() = secondProduct ?: secondLeaflet ?: when {
            firstProduct != null && displayedContent != firstProduct -> firstProduct
            firstLeaflet != null && displayedContent != firstLeaflet -> firstLeaflet
            else -> null
        }

    class ProductViewState(product: TopSectionContent.TopSectionProduct) :
        jp.co.zenvera.android.bargain.ui.state.ProductViewState(product.product) {
        val id = product.product.id
        val saleDate = product.product.startDate
        val isVisible = product.onSale

        /**
         * Prices in this section's product tiles are drawn bold italic.
         */
        override val typeface: ZenveraPriceViewState.TextTypeface = ZenveraPriceViewState.TextTypeface.BOLD_ITALIC
    }
}
