/*
 * A Coil Transformation that builds a matrix with one uniform scale plus a centering offset, then
 * draws the input through it onto a new bitmap of the target size.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import coil.size.Dimension
import coil.size.Size
import coil.transform.Transformation

/**
 * Scales the input so that it fills the target size and crops the overflow evenly on both sides.
 */
class FocusCropTransformation(private val key: String) : Transformation {

    /**
     * Coil uses this key to tell transformed results apart in its cache, so it comes straight from
     * the caller.
     */
    override val cacheKey: String
        get() = key

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val targetWidth: Int = if (size.width is Dimension.Pixels) (size.width as Dimension.Pixels).px else 0
        val targetHeight: Int = if (size.height is Dimension.Pixels) (size.height as Dimension.Pixels).px else 0
        val width: Int = input.width
        val height: Int = input.height
        return if (width == targetWidth && height == targetHeight) input
        else {
            var dx = 0.0f
            var dy = 0.0f
            // Cross-multiplying compares the aspect ratios without division. For example, 200x100
            // into 100x100 gives 20000 > 10000, so scale = 1.0 fits the height and dx = (100 -
            // 200) * 0.5 = -50 centers it.
            val scale = if (width * targetHeight > targetWidth * height) {
                (targetHeight.toFloat() / height.toFloat()).also {
                    dx = (targetWidth - width * it) * 0.5f
                }
            } else {
                (targetWidth.toFloat() / width.toFloat()).also {
                    dy = (targetHeight - height * it) * 0.5f
                }
            }
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            matrix.postTranslate(dx, dy)
            Bitmap.createBitmap(targetWidth, targetHeight, input.config).also { bitmap ->
                Canvas(bitmap).drawBitmap(input, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            }
        }
    }
}
