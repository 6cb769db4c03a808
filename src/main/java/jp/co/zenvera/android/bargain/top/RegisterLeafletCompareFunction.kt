/*
 * Turns the register-leaflet-compare-products click into a no-argument function that forwards to
 * the listener.
 */
package jp.co.zenvera.android.bargain.top

internal class RegisterLeafletCompareFunction(
    private val clickListener: TopContract.TopSectionClickListener
) : Function0<Unit>, Function<Unit> {

    override fun invoke() {
        clickListener.onClickRegisterLeafletCompareProducts()
    }
}
