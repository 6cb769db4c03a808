/*
 * Wraps a tie-up creative in the shared creative view state. A click runs the base click logging
 * and then passes the destination URL to a callback, and impressions are logged once per instance.
 */
package jp.co.zenvera.android.bargain.top.section.tieup

import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.model.lam.TieUpCreative
import jp.co.zenvera.android.bargain.ui.state.lam.LamCreativeViewState

class TieUpAdCreativeViewState(
    creative: TieUpCreative,
    onFrequencyCount: (LamFrequencyCountRequest) -> Unit,
    private val onClick: (String) -> Unit,
) : LamCreativeViewState(creative, onFrequencyCount) {

    // インプレッションは一度だけ計測する
    private var impressed: Boolean = false

    override val content = creative.content

    override fun logClick() {
        super.logClick()
        onClick(content.destinationUrl)
    }

    override fun logImpression() {
        if (!impressed) {
            super.logImpression()
            // The flag is set after the base call, so if that call throws, the flag stays false
            // and a later call tries again.
            impressed = true
        }
    }
}
