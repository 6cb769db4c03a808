/*
 * Declares what an image card item must expose: an optional image URL, a title and description, a
 * label and period text built from a Context, and a click hook.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.common

import android.content.Context

import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState

/**
 * ショップトップの画像カードを表示するアイテムの共通インターフェース。
 */
interface ShopTopImageCardViewModel {
    val imageUrl: String?
    val title: String
    val description: String
    fun labelFor(context: Context): LabelViewState?
    fun periodFor(context: Context): String
    fun onClick()
}
