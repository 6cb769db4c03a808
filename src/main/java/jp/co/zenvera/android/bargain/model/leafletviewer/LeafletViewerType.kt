/*
 * Describes which leaflet viewer to open as one of three closed variants, each carrying the opened
 * shop id and an optional product id. Only the multiple-shops variant adds options, including an
 * initial highlight rect.
 */
package jp.co.zenvera.android.bargain.model.leafletviewer

import android.graphics.RectF

sealed class LeafletViewerType(val openedShopId: Long, val openedProductId: String?) {

    /**
     * True only for a multiple-shops viewer that was given an initial highlight rect; the other
     * two variants carry no rect, so they always give false.
     */
    val hasHighlightRect: Boolean
        get() = when (this) {
            is MultipleShopsLeafletViewer -> {
                initialLeafletProductHighlightRect != null
            }
            is SingleShopLeafletViewer, is AreaTargetingLeafletViewer -> {
                false
            }
        }

    class MultipleShopsLeafletViewer(
        /**
         * メモからの遷移かどうか
         */
        val isFromMemo: Boolean,
        /**
         * 初店舗のチラシにPRラベルを出すかどうか
         */
        val isShowPrLabelOnFirstShopLeaflets: Boolean,
        /**
         * 表示時に最初にハイライトするチラシ商品のrect
         */
        val initialLeafletProductHighlightRect: RectF?,
        openedShopId: Long,
        openedProductId: String?,
    ) : LeafletViewerType(openedShopId, openedProductId)

    class SingleShopLeafletViewer(
        openedShopId: Long,
        openedProductId: String?,
    ) : LeafletViewerType(openedShopId, openedProductId)

    class AreaTargetingLeafletViewer(
        openedShopId: Long,
        openedProductId: String?,
    ) : LeafletViewerType(openedShopId, openedProductId)
}
