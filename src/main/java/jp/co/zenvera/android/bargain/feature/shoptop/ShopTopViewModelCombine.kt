package jp.co.zenvera.android.bargain.feature.shoptop

/** 2 つの Boolean を AND で結ぶ。 */
internal object ShopTopViewModelCombine {

    /**
     * Returns true only when both inputs are true; any false gives false.
     */
    fun combine(leaflet: Boolean, shop: Boolean): Boolean = leaflet && shop
}
