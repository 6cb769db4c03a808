/*
 * A suspending function object; each call, whatever the flag, suspends until the view model's
 * preFetchLeafletContents returns.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

/** 受け取った値は使わず、ShopTopViewModel の事前取得処理を呼ぶ。 */
internal class ShopTopViewModelPreFetch(
    private val viewModel: ShopTopViewModel,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(areaChanged: Boolean) {
        viewModel.preFetchLeafletContents()
    }
}
