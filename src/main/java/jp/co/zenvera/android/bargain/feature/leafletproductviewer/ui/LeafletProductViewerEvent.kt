/*
 * Defines the closed set of user actions the leaflet product viewer screen can emit, some carrying
 * the product they concern or a scale value. Because the interface is sealed, a `when` over these
 * events can be exhaustive, so adding a case forces every handler to deal with it.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui

import jp.co.zenvera.android.bargain.log.log.leafletviewer.WatchItemsViewerLog
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

sealed interface LeafletProductViewerEvent {
    data class OnSaveToLeafletMemo(val leafletProduct: LeafletProduct) : LeafletProductViewerEvent

    data object OnRetry : LeafletProductViewerEvent

    data object OnImageLoadError : LeafletProductViewerEvent

    data object OnTapPagerArea : LeafletProductViewerEvent

    data class OnScaleChanged(val scale: Float) : LeafletProductViewerEvent

    data class OnReportSelected(val reportType: ReportType, val leafletProduct: LeafletProduct) : LeafletProductViewerEvent {
        /**
         * Each report option fixes its log type at construction, so a handler can log a report
         * without a separate mapping; the four objects map onto four distinct
         * WatchItemsViewerLog.Type values.
         */
        sealed class ReportType(val logReportType: WatchItemsViewerLog.Type) {
            data object NoPriceDisplay : ReportType(logReportType = WatchItemsViewerLog.Type.NO_PRICE)
            data object NoProductName : ReportType(logReportType = WatchItemsViewerLog.Type.NO_IMAGE)
            data object WrongProduct : ReportType(logReportType = WatchItemsViewerLog.Type.OCR_ERROR)
            data object Other : ReportType(logReportType = WatchItemsViewerLog.Type.OTHER)
        }
    }
    data object OnDismissReportedDialog : LeafletProductViewerEvent
}
