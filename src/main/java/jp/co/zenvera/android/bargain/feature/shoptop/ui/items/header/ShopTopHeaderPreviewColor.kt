/*
 * Pairs a base color with its text color for header previews.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header

import androidx.compose.ui.graphics.Color

data class ShopTopHeaderPreviewColor(
    val baseColor: Color,
    val baseTextColor: Color
)
