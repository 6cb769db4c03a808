/*
 * A closed set of shopping memo screens, each object carrying the fixed route string that
 * identifies it.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo

sealed class ShoppingMemoRoute(val route: String) {
    data object ShoppingMemoScreen : ShoppingMemoRoute("memo")

    data object MemoShopsEditScreen : ShoppingMemoRoute("memo_shops_edit")

    data object ShoppingMemoShopsAddScreen : ShoppingMemoRoute("memo_shops_add")
}
