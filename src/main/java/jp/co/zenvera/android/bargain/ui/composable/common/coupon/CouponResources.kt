/*
 * Fixed dp spacing values shared by the coupon list layouts, such as the multi-column row.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.coupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
internal fun couponListHorizontalPadding() = 12.dp

@Composable
internal fun couponListItemMargin() = 8.dp

@Composable
internal fun couponListSectionBottomPadding() = 12.dp
