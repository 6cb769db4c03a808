/*
 * Uses class delegation to a lambda, so each video item passed in goes unchanged to the listener's
 * onClickVideo.
 */
package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.top.section.commercialvideo.TopCommercialVideoViewState

internal class TopSectionCommercialVideoClick(
    private val receiver: TopContract.TopSectionClickListener
) : (TopCommercialVideoViewState.Item) -> Unit by { item: TopCommercialVideoViewState.Item ->
    receiver.onClickVideo(item)
}
