/*
 * Adapts one MapSearchResultShop into the values a map search list row binds to: name, logo,
 * distance, up to three product tiles, a subscribe button and a click listener. All of these are
 * computed once at construction from the shop. Only setListIndex changes state afterwards, and it
 * writes into the shared MapSearchResultShop rather than into this object.
 */
package jp.co.zenvera.android.bargain.mapsearch.item

import android.view.View
import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.core.android.util.extension.getIconResId
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShop
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState

class MapSearchListItemViewModel(
    private val resultShop: MapSearchResultShop,
    onClick: (MapSearchResultShop) -> Unit,
    onClickShopSubscribe: (ShopSubscribeButtonViewModel) -> Unit,
    isShowDivider: Boolean,
    isSmallerWhiteBackground: Boolean = true,
    route: ShopSubscribeLog.Route
) {
    val showDivider = isShowDivider
    val smallerWhiteBackground = isSmallerWhiteBackground
    private val route = route
    val uniqueId = resultShop.uniqueId
    private val shop = resultShop.shop
    val shopName = shop.displayName
    val shopLogo = ShopLogoViewState(shop.logoUrl, shop.chainName)
    val whiteBackground = resultShop.whiteBackground
    val distanceText = resultShop.distanceText
    val farAway = resultShop.farAway

    // At most three titled coupons, products or leaflets, in that order
    private val products = resultShop.products
        .filter {
            (it is Coupon || it is Product || it is Leaflet)
                && it.title != null
        }.sortedBy {
            // sortedBy is stable, so items of one type keep their source order: Leaflet A, Product
            // B, Coupon C, untitled Coupon D and Product E become C, B, E after filtering, sorting
            // and taking three.
            when (it) {
                is Coupon -> 0
                is Product -> 1
                is Leaflet -> 2
                else -> Int.MAX_VALUE
            }
        }.take(3).map {
            MapSearchShopProductViewModel(it)
        }
    val hasProducts = products.isNotEmpty()

    val firstProduct = products.getOrNull(index = 0)
    val secondProduct = products.getOrNull(index = 1)
    val thirdProduct = products.getOrNull(index = 2)

    val businessCategoryResId = BusinessCategory.fromMappingText(shop.businessCategory).getIconResId()

    /**
     * A row is compact only when it has no product tiles and no white background.
     */
    val compactLayout = !hasProducts && !whiteBackground

    // No shop model carries a nakamise (shopping-street) label or a secondary-text flag, so the
    // label stays hidden and a white-background card shows its primary text.
    val nakamiseLabelImageUrl: String? = null
    val showNakamiseLabel = nakamiseLabelImageUrl != null
    val showSecondaryText = false

    val subscribeButton = ShopSubscribeButtonViewModel(
        shopId = shop.id,
        source = resultShop.subscribedShopData as LiveData<List<SubscribedShopEntity>>,
        route = route,
        onClick = onClickShopSubscribe
    )

    val clickListener = View.OnClickListener {
        onClick(resultShop)
    }

    /**
     * Every holder of the same MapSearchResultShop sees the new index.
     */
    fun setListIndex(position: Int) {
        resultShop.listIndex = position
    }
}
