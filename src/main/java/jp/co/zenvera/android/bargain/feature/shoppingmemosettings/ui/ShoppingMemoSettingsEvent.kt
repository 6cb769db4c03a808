/*
 * Switch-change events from the shopping memo settings screen, each carrying the toggle's new
 * value; being sealed, a `when` over them can be exhaustive.
 */
package jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui

sealed interface ShoppingMemoSettingsEvent {
    data class OnChangedEnableExpansion(val enabled: Boolean) : ShoppingMemoSettingsEvent
    data class OnChangedEnableAutocompleteBar(val enabled: Boolean) : ShoppingMemoSettingsEvent
    data class OnChangedEnableLongPressMemo(val enabled: Boolean) : ShoppingMemoSettingsEvent
    data class OnChangedEnableAutoDeleteMemo(val enabled: Boolean) : ShoppingMemoSettingsEvent
}
