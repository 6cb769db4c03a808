/*
 * Crops a bitmap to a target width-to-height ratio by keeping its full width and its top rows, and
 * returns images that are already as wide or wider unchanged.
 */
package jp.co.zenvera.android.bargain.common.ui.utils.coils

import android.graphics.Bitmap
import coil.size.Size
import coil.size.pxOrElse
import coil.transform.Transformation
import kotlin.math.roundToInt

class TopCropTransformation constructor(
    private val aspectRatio: Float,
    override val cacheKey: String
) : Transformation {

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val ratio = input.width.toFloat() / input.height

        // 画像比率がすでに等しいか大きい場合はそのまま
        if (ratio >= aspectRatio) return input

        // For example, a 1000x2000 input with ratio 1.0 gives 1000x1000, taken from y=0.
        val newSize = Size(input.width, (input.width / aspectRatio).roundToInt())
        return Bitmap.createBitmap(
            input,
            0,
            0, // top priority
            newSize.width.pxOrElse { 0 },
            newSize.height.pxOrElse { 0 }
        )
    }
}
