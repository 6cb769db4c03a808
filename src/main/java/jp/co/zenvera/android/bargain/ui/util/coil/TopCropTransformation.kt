/*
 * Coil transformation that crops a taller image to the given width-to-height ratio. It keeps the
 * full width and the top rows.
 */
package jp.co.zenvera.android.bargain.ui.util.coil

import android.graphics.Bitmap
import coil.size.Size
import coil.size.pxOrElse
import coil.transform.Transformation
import kotlin.math.roundToInt

@Deprecated(
    message = "Prefer to use Modifier.cropAlign or crop Modifier operation"
)
class TopCropTransformation(
    private val aspectRatio: Float,
    override val cacheKey: String
) : Transformation {
    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val imageAspectRatio = input.width / input.height.toFloat()

        // For example, with aspectRatio 1.5 and a 600×600 input, 1.0 < 1.5, so newHeight is 400
        // and the top 400 rows are kept. Wider inputs are returned uncropped.
        if (imageAspectRatio >= aspectRatio) {
            return input
        }

        val newHeight = (input.width / aspectRatio).roundToInt()
        val startY = 0
        val startX = 0
        val newWidth = input.width
        val newSize = Size(newWidth, newHeight)

        return Bitmap.createBitmap(
            input,
            startX,
            startY,
            newSize.width.pxOrElse { 0 },
            newSize.height.pxOrElse { 0 }
        )
    }
}
