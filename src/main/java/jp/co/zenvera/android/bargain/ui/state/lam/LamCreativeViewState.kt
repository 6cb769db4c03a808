/*
 * Wraps one LamCreative's content for display and reports its tracking attributes to
 * LamActivityLog. On impression, the content's frequency-count request, if any, goes to the
 * callback given at construction.
 */
package jp.co.zenvera.android.bargain.ui.state.lam

import jp.co.zenvera.android.bargain.log.log.LamActivityLog
import jp.co.zenvera.android.bargain.model.lam.LamContent
import jp.co.zenvera.android.bargain.model.lam.LamCreative
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest

abstract class LamCreativeViewState(
    creative: LamCreative,
    private val onFrequencyCount: (LamFrequencyCountRequest) -> Unit
) {
    /**
     * Open, so a subclass that overrides it changes which tracking attributes logImpression and
     * logClick send.
     */
    open val content: LamContent = creative.content

    /**
     * The impression also reports the frequency count, when the content carries a request.
     */
    open fun logImpression() {
        LamActivityLog.logImpression(content.tracking.viewableImp.attribute)
        content.frequencyCountRequest?.let(onFrequencyCount)
    }

    open fun logClick() {
        LamActivityLog.logClick(content.tracking.click.attribute)
    }
}
