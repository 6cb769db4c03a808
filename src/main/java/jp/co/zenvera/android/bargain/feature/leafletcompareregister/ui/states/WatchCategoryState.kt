/*
 * UI state for one watch category: its expanded flag plus the per-item selection states listed
 * under it.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states

import jp.co.zenvera.android.bargain.model.leafletcompare.WatchCategory

data class WatchCategoryState(
    val isExpanded: Boolean,
    val watchCategory: WatchCategory,
    val watchItems: List<WatchItemState>
)
