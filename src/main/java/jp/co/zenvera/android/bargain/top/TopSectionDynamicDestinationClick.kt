/*
 * Forwards each dynamic-destination item unchanged to onClickDynamicDestination and keeps no state
 * besides the receiver.
 */
package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.model.TopSectionContent

internal class TopSectionDynamicDestinationClick(
    private val receiver: TopContract.TopSectionClickListener
) : (TopSectionContent.HasDynamicDestination) -> Unit by { item ->
    receiver.onClickDynamicDestination(item)
}
