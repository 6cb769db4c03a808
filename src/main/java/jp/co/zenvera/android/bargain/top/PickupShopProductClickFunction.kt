package jp.co.zenvera.android.bargain.top

/**
 * Adapts onClickProduct. The shop id arrives as a String.
 */
internal class PickupShopProductClickFunction(
    private val clickListener: TopContract.TopSectionClickListener
) : Function<Unit> ,Function3<Long,String,String,Unit> {

    override fun invoke(productId: Long,shopId: String,shopName: String) {
        clickListener.onClickProduct(productId,shopId,shopName)
    }
}
