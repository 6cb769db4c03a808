/*
 * Pairs a nullable color resource id with a nullable Compose Color.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.color.model

import androidx.compose.ui.graphics.Color

data class ColorModel(
    val colorRes: Int?,
    val colorCompose: Color?
)
