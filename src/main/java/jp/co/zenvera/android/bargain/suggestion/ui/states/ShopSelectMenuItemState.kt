/*
 * Models shop menu entries, either a known shop labeled by its chain-and-shop name or one fixed
 * fallback entry.
 */
package jp.co.zenvera.android.bargain.suggestion.ui.states

sealed class ShopSelectMenuItemState(val displayName: String) {

    data class DefinedShop(val shopId: Long, val chainAndShopName: String) :
        ShopSelectMenuItemState(chainAndShopName)

    data object Other : ShopSelectMenuItemState("その他")
}
