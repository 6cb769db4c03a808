package jp.co.zenvera.android.bargain.top

/**
 * Adapts onClickProduct. The product id arrives as a String.
 */
internal class PickupShopProductClickFunction(
    private val clickListener: TopContract.TopSectionClickListener
) : Function<Unit> ,Function3<Long,String,String,Unit> {

    override fun invoke(shopId: Long,shopName: String,productId: String) {
        clickListener.onClickProduct(shopId,shopName,productId)
    }
}
