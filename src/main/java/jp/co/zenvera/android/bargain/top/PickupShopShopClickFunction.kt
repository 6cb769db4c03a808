/*
 * Forwards a pickup-shop shop click, typed as (Long, String) -> Unit, to onClickShop with the id
 * and name unchanged.
 */
package jp.co.zenvera.android.bargain.top

internal class PickupShopShopClickFunction(
    private val clickListener: TopContract.TopSectionClickListener
) : Function2<Long, String, Unit>, Function<Unit> {

    override fun invoke(shopId: Long, shopName: String) {
        clickListener.onClickShop(shopId,shopName)
    }
}
