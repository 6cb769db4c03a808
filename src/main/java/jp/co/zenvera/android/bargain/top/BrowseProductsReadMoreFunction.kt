/*
 * Turns a browse-products read-more click into a no-argument function that forwards straight to
 * the click listener.
 */
package jp.co.zenvera.android.bargain.top

internal class BrowseProductsReadMoreFunction(
    private val clickListener: TopContract.TopSectionClickListener
) : Function0<Unit>, Function<Unit> {

    override fun invoke() {
        clickListener.onClickBrowseProductsReadMore()
    }
}
