/*
 * Defines the two user events that the view model's onEvent handles: retrying the load and
 * dismissing the coach mark.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui

internal sealed interface LeafletCompareWatchingItemListEvent {
    data object OnRetry : LeafletCompareWatchingItemListEvent
    data object OnTabEditDescribeCoachMark : LeafletCompareWatchingItemListEvent
}
