/*
 * Models the three states of the change-my-area screen: loading, an error that carries its view
 * state, or the area selector with its starting map position and display flags.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.changemyarea

import com.google.android.gms.maps.model.LatLng
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState

sealed class ChangeMyAreaState {
    data object Loading : ChangeMyAreaState()
    data class Error(val errorViewState: ErrorViewState) : ChangeMyAreaState()
    data class ShowMyAreaSelector(
        val initialLatLng: LatLng,
        val isShowCoachMark: Boolean,
        val isShowChangeButton: Boolean,
    ) : ChangeMyAreaState()
}
