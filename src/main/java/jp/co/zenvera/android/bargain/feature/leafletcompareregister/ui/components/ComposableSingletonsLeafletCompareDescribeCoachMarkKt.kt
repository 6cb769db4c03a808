package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components

import androidx.compose.runtime.Composable

/**
 * The no-op onTap lets the coach mark render in preview without handlers.
 */
internal val leafletCompareDescribeCoachMarkPreview: @Composable () -> Unit = {
    LeafletCompareDescribeCoachMark(onTap = {})
}
