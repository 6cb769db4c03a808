/*
 * Turns the today-product read-more click into a no-argument function that forwards to the
 * listener.
 */
package jp.co.zenvera.android.bargain.top

internal class TodayProductReadMoreFunction(
    private val clickListener: TopContract.TopSectionClickListener
) : Function0<Unit>, Function<Unit> {

    override fun invoke() {
        clickListener.onClickTodayProductReadMore()
    }
}
