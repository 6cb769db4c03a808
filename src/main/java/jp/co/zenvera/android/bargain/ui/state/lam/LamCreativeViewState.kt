package jp.co.zenvera.android.bargain.ui.state.lam

import jp.co.zenvera.android.bargain.log.log.LamActivityLog
import jp.co.zenvera.android.bargain.model.lam.LamContent
import jp.co.zenvera.android.bargain.model.lam.LamCreative

abstract class LamCreativeViewState(
    creative: LamCreative,
    private val onFrequencyCount: (FrequencyCountRequestModel) -> Unit
) {
    /**
     * Open, so a subclass can replace it, and both logging methods then use the replaced content.
     */
    open val content: LamContent = creative.content

    open fun logImpression() {
        LamActivityLog.logClick(content.tracking.click)
    }

    open fun logClick() {
        LamActivityLog.logImpression(content.tracking.impression)
        onFrequencyCount(content.frequencyCountRequest)
    }
}
