/*
 * Maps the list, replacing each entry equal to target with a copy carrying the new checked flag.
 */
package jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow

fun List<ShopCheckboxListRowState>.setShopChecked(
    target: ShopCheckboxListRowState,
    checked: Boolean
): List<ShopCheckboxListRowState> {
    return map { state ->
        if (state == target) state.copy(checked = checked) else state
    }
}
