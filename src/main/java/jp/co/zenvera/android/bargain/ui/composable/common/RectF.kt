/*
 * Converts an Android RectF into a Compose Rect with the same four edges.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect

internal fun RectF.toRect() = Rect(left, top, right, bottom)
