/*
 * Exposes the memo on/off setting as an observable state and a setter.
 */
package jp.co.zenvera.android.bargain.data.repository.leaflet

import kotlinx.coroutines.flow.StateFlow

interface LeafletMemoSettingRepository {
    val memoSettingFlow: StateFlow<Boolean>

    fun setMemoSetting(newValue: Boolean)
}
