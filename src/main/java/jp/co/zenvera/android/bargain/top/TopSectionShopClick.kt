/*
 * Passes the shop id and then the name unchanged to the listener's onClickShop.
 */
package jp.co.zenvera.android.bargain.top

internal class TopSectionShopClick(
    private val receiver: TopContract.TopSectionClickListener
) : (Long, String) -> Unit by { shopId, shopName -> receiver.onClickShop(shopId, shopName) }
