package jp.co.zenvera.android.bargain.top

/**
 * Adapts onClickProduct. Unlike the shop id, the product id arrives as a String.
 */
internal class TodayProductsProductClickFunction(
    private val clickListener: TopContract.TopSectionClickListener
) : Function3<Long,String,String,Unit>, Function<Unit> {

    override fun invoke(shopId: Long,shopName: String,productId: String) {
        clickListener.onClickProduct(shopId,shopName,productId)
    }
}
