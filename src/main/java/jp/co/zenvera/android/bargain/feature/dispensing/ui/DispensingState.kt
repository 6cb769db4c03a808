/*
 * Models the three states of the dispensing screen: loading, an error carrying its view state, or
 * the list rows to show.
 */
package jp.co.zenvera.android.bargain.feature.dispensing.ui

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.dispensing.ui.items.DispensingListItemState

sealed class DispensingState {

    data object Loading : DispensingState()

    data class Error(
        val errorViewState: ErrorViewState,
    ) : DispensingState()

    data class ShowDispensingInfo(
        val listItemStates: List<DispensingListItemState>,
    ) : DispensingState()
}
