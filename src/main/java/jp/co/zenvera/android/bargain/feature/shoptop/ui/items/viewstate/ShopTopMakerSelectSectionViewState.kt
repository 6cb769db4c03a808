/*
 * Wraps one maker-select creative as a shop top item. onDisplay logs the impression through the
 * LamCreativeViewState base. onClick logs the click, then passes the creative's destination URL to
 * openUrl.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.model.lam.MakerSelectCreative
import jp.co.zenvera.android.bargain.ui.state.lam.LamCreativeViewState

/**
 * The sponsored maker-select ad at the top of the shop page.
 */
class ShopTopMakerSelectSectionViewState private constructor(
    val creative: MakerSelectCreative,
    onFrequencyCount: (LamFrequencyCountRequest) -> Unit,
    private val openUrl: (String) -> Unit,
) : LamCreativeViewState(creative, onFrequencyCount), ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.MAKER_SELECT

    fun onDisplay() = logImpression()

    fun onClick() {
        logClick()
        // The URL is opened only after logClick has run.
        openUrl(creative.content.destinationUrl)
    }

    companion object {
        /**
         * The only way to build an instance, since the constructor is private; it forwards its
         * arguments unchanged.
         */
        fun create(
            creative: MakerSelectCreative,
            onFrequencyCount: (LamFrequencyCountRequest) -> Unit,
            openUrl: (String) -> Unit,
        ) = ShopTopMakerSelectSectionViewState(creative, onFrequencyCount, openUrl)
    }
}
