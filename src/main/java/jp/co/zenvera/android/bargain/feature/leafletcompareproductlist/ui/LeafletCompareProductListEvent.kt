/*
 * Holds the only user event the screen sends: a retry request.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui

internal sealed interface LeafletCompareProductListEvent {
    data object OnRetry : LeafletCompareProductListEvent
}
