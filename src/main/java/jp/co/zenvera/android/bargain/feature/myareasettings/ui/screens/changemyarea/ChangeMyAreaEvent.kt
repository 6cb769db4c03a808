package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.changemyarea

import com.google.android.gms.maps.model.LatLng

/**
 * UI events the change-my-area screen sends to its view model.
 */
sealed interface ChangeMyAreaEvent {
    data class OnSearchInput(val query: String) : ChangeMyAreaEvent
    data object OnClickSearchKey : ChangeMyAreaEvent
    data class OnCameraMove(val latLng: LatLng) : ChangeMyAreaEvent
    data object OnClickChangeMyArea : ChangeMyAreaEvent
    data object OnRetry : ChangeMyAreaEvent
}
