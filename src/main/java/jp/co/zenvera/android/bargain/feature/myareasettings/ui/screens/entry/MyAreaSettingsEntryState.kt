/*
 * Models what the entry screen shows: loading, an error carrying its view state, or a map pin
 * whose area name may be null.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState

internal sealed class MyAreaSettingsEntryState {
    /**
     * 現在地または表示判定
     */
    data object Loading : MyAreaSettingsEntryState()

    /**
     * エラー画面
     */
    data class Error(
        val errorViewState: ErrorViewState
    ) : MyAreaSettingsEntryState()

    /**
     * 地図画面
     */
    data class ShowMapPin(
        val cityName: String?,       // 登録されたエリア名
        val latitude: Double,
        val longitude: Double,
    ) : MyAreaSettingsEntryState()
}
