/*
 * Selects which footer variant the preview screen shows. Each state is a data-less object.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview.ui.footer

/**
 * 店舗プレビュー画面のフッター状態
 */
sealed class ShopPreviewFooterState {
    data object BackToHomeFooter : ShopPreviewFooterState()

    data object SubscribeFooter : ShopPreviewFooterState()
}
