/*
 * Reads and writes one on/off setting for leaflet memos.
 */
package jp.co.zenvera.android.bargain.data.source.leaflet

internal interface LeafletMemoSettingDataSource {
    fun isEnabled(): Boolean
    fun setEnabled(newValue: Boolean)
}
