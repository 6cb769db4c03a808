/*
 * Pairs a watch item with whether the user has selected it.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states

import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem

data class WatchItemState(
    val isSelected: Boolean,
    val watchItem: WatchItem
)
