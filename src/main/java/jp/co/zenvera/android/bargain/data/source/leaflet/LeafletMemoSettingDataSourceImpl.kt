/*
 * Backs the leaflet memo on/off setting with the isEnableAddMemo property of the injected
 * LeafletMemoSettingState. It reads and writes that property directly, with nothing cached here,
 * so every call sees the current stored value.
 */
package jp.co.zenvera.android.bargain.data.source.leaflet

import jp.co.zenvera.android.bargain.preferences.LeafletMemoSettingState
import javax.inject.Inject

internal class LeafletMemoSettingDataSourceImpl @Inject constructor(
    private val leafletMemoSettingState: LeafletMemoSettingState
) : LeafletMemoSettingDataSource {
    override fun isEnabled(): Boolean {
        return leafletMemoSettingState.isEnableAddMemo
    }

    override fun setEnabled(newValue: Boolean) {
        leafletMemoSettingState.isEnableAddMemo = newValue
    }
}
