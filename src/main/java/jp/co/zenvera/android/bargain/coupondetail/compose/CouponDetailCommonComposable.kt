/*
 * Shared spacing for coupon detail composables: a 12 dp horizontal inset and 16 dp card top
 * padding.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Callable only from composable code.
 */
@Composable
internal fun couponDetailHorizontalPadding(): Dp = 12.dp

internal fun Modifier.setCouponDetailCardPadding() = composed { padding(top = 16.dp) }
