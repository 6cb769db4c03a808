/*
 * Builds a square with the same center, whose side is the longer or shorter edge: with the long
 * side, 0..4 by 0..2 becomes 0..4 by -1..3.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

/**
 * ラベル矩形を正方形に直す。
 *
 * @param isUseLongSide 長辺に合わせる指定
 */
fun RectF.toSquareRect(isUseLongSide: Boolean): RectF {
    val w = right - left
    val h = bottom - top
    val s = if (isUseLongSide) max(w, h) else min(w, h)
    val cx = (left + right) / 2f
    val cy = (top + bottom) / 2f
    return RectF(
        cx - s / 2f,
        cy - s / 2f,
        cx + s / 2f,
        cy + s / 2f,
    )
}
