/*
 * Lists the actions the leaflet-compare register screen can raise. Actions without parameters are
 * singleton objects, and those needing input carry the search text, an id or a boolean flag.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui

sealed interface LeafletCompareRegisterEvent {
    data object OnRetry : LeafletCompareRegisterEvent
    data object OnDismissWatchItemLimitExceedingDialog : LeafletCompareRegisterEvent
    data class OnInputSearchText(val searchText: String) : LeafletCompareRegisterEvent
    data object OnSaveUnsavedChangesInConfirmDialog : LeafletCompareRegisterEvent // チラシ比較対象登録ダイアログで保存する場合
    data object OnDismissUnsavedChangesConfirmDialog : LeafletCompareRegisterEvent // チラシ比較対象登録ダイアログで保存しない（やめる）場合

    /**
     * Each click event carries both the target id and the flag, so one event type covers both
     * directions of expand or selection.
     */
    data class OnClickWatchCategory(val watchCategoryId: Int, val isExpand: Boolean) : LeafletCompareRegisterEvent
    data class OnClickWatchItem(val watchItemId: Int, val isSelected: Boolean) : LeafletCompareRegisterEvent
    data class OnClickRegularProductTitle(val isExpand: Boolean) : LeafletCompareRegisterEvent

    data object OnBackWithUnsavedChanges : LeafletCompareRegisterEvent
    data object OnClickRegister : LeafletCompareRegisterEvent

    data object OnDismissDescribeCoachMark : LeafletCompareRegisterEvent
}
