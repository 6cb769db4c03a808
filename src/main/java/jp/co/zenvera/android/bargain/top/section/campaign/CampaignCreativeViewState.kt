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
     * Set once the first impression has been logged and never reset.
     */
    private var hasStarted = false

    /**
     * super.logImpression runs only on the first call per instance, and later calls are ignored.
     */
    override fun logImpression() {
        if (!hasStarted) {
            super.logImpression()
            hasStarted = true
        }
    }

    override fun logClick() {
        super.logClick()
        onClick(content.destinationUrl)
    }
}
