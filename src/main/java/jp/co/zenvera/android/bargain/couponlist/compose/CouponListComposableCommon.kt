/*
 * Supplies the 16 dp vertical gap that coupon list sections share.
 */
package jp.co.zenvera.android.bargain.couponlist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
internal fun sectionVerticalMargin() = 16.dp
