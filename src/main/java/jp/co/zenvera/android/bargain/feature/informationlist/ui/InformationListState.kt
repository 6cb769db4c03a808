/*
 * Models the information list screen as one of three states: still loading, failed with an error
 * view state, or showing the loaded items.
 */
package jp.co.zenvera.android.bargain.feature.informationlist.ui

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.model.information.Information

sealed class InformationListState {
    data object Loading : InformationListState()
    data class Error(val errorViewState: ErrorViewState) : InformationListState()
    data class ShopInformationList(
        val informationList: List<Information>,
    ) : InformationListState()
}
