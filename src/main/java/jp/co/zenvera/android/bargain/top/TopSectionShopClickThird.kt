/*
 * Like TopSectionShopClick, it passes shop id and name to onClickShop.
 */
package jp.co.zenvera.android.bargain.top

internal class TopSectionShopClickThird(
    private val receiver: TopContract.TopSectionClickListener
) : (Long, String) -> Unit by { shopId, shopName -> receiver.onClickShop(shopId, shopName) }
