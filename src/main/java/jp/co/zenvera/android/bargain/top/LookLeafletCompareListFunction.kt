/*
 * Exposes the listener's onClickMore as a no-argument function for callers that take a () -> Unit.
 */
package jp.co.zenvera.android.bargain.top

internal class LookLeafletCompareListFunction(
    private val clickListener: TopContract.TopSectionClickListener
) : Function0<Unit>, Function<Unit> {

    override fun invoke() {
        clickListener.onClickMore()
    }
}
