/*
 * Two mutually exclusive memo layouts: a list or tiles.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states

sealed class MemoDisplayStyle {

    data object List : MemoDisplayStyle()

    data object Tile : MemoDisplayStyle()
}
