package jp.co.zenvera.android.bargain.top

/**
 * Adapts onClickProduct. Unlike shop clicks, the shop id arrives as a String.
 */
internal class TodayProductsProductClickFunction(
    private val clickListener: TopContract.TopSectionClickListener
) : Function3<Long,String,String,Unit>, Function<Unit> {

    override fun invoke(productId: Long,shopId: String,shopName: String) {
        clickListener.onClickProduct(productId,shopId,shopName)
    }
}
