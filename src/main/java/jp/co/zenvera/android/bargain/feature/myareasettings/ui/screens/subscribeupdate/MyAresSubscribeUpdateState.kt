/*
 * Models the screen as one of three states: loading, a failed first load that carries an error
 * view state, and the loaded shops with their coordinates and a display mode.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState

sealed class MyAresSubscribeUpdateState {
    /**
     * cityName is nullable in both Loading and ShowShops, so the same value can pass from one to
     * the other.
     */
    data class Loading(
        val cityName: String?,
    ) : MyAresSubscribeUpdateState()

    data class InitialLoadError(
        val errorState: ErrorViewState
    ) : MyAresSubscribeUpdateState()

    data class ShowShops(
        val cityName: String?,
        val latitude: Double,
        val longitude: Double,
        val shops: List<ShopCheckboxListRowState>,
        val type: Type,
    ) : MyAresSubscribeUpdateState() {
        /**
         * Selects list or map presentation for the same shops and coordinates.
         */
        enum class Type {
            List,
            Map,
        }
    }
}
