package jp.co.zenvera.android.bargain.feature.shoptop

/** 受け取った値は使わず、ShopTopViewModel の事前取得処理を呼ぶ。 */
internal class ShopTopViewModelPreFetch(
    viewModel: ShopTopViewModel,
) : suspend (Boolean) -> Unit {

    private val owner = viewModel

    /**
     * areaChanged is ignored, so every value, true or false, triggers a prefetch.
     */
    override suspend fun invoke(areaChanged: Boolean) {
        owner.preFetchLeafletContents()
    }
}
