/*
 * Coil hands the loaded bitmap to transform, which works out the output size and draws the whole
 * input, stretched, into a new bitmap with the same config.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.sqrt

/**
 * 対角線の長さが diameter になるように、大きさを変える Transformation
 */
internal class ShopLogoImageTransFormation(private val diameter: Int) : Transformation {
    /**
     * Putting the diameter in the key keeps cached results of different sizes apart.
     */
    override val cacheKey: String = "${ShopLogoImageTransFormation::class.java.simpleName}:diameter=$diameter"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val aspectRatio = input.width.toFloat() / input.height.toFloat()
        // From w = h·r and w² + h² = d² it follows that h = d/√(r²+1). For d = 100 and a 4:3
        // image, h = 60 and w = 80, and toInt truncates both.
        val h = sqrt((diameter * diameter).toDouble() / (aspectRatio * aspectRatio + 1)).toFloat()
        val w = h * aspectRatio
        val config: Bitmap.Config = input.config
        val output = Bitmap.createBitmap(w.toInt(), h.toInt(), config)
        val canvas = Canvas(output)
        val source = RectF(0f, 0f, w, h)
        canvas.drawBitmap(input, null, source, null)
        return output
    }
}
