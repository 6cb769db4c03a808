package jp.co.zenvera.android.bargain.feature.informationlist.ui

import jp.co.zenvera.android.bargain.model.information.Information

/**
 * What the information list screen reports to its view model.
 */
sealed class InformationListEvent {
    data object OnRetry : InformationListEvent()
    data class OnClickInformation(val information: Information) : InformationListEvent()
}
