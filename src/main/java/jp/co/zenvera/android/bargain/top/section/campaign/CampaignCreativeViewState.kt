package jp.co.zenvera.android.bargain.top.section.campaign

import jp.co.zenvera.android.bargain.model.lam.CampaignCreative
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.ui.state.lam.LamCreativeViewState

class CampaignCreativeViewState(
    creative: CampaignCreative,
    onFrequencyCount: (LamFrequencyCountRequest) -> Unit,
    private val onClick: (url: String) -> Unit,
) : LamCreativeViewState(
    creative = creative,
    onFrequencyCount = onFrequencyCount,
) {
    override val content: CampaignCreative.Content = creative.content

    /**
     * Set once the first click has been logged and never reset.
     */
    private var hasStarted = false

    override fun logImpression() {
        super.logImpression()
        onClick(content.destinationUrl)
    }

    /**
     * super.logClick runs only on the first call per instance, and later calls are ignored.
     */
    override fun logClick() {
        if (!hasStarted) {
            super.logClick()
            hasStarted = true
        }
    }
}
