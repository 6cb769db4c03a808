/*
 * Rescales a decoded bitmap for an avatar circle of diameterPx pixels in one of two ways chosen by
 * FitStyle. Each branch allocates a new bitmap in the input's config and draws the whole input
 * stretched into it from the origin. The cacheKey embeds both constructor values, so results for
 * different diameters or styles are cached apart.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.avatar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.sqrt

@Deprecated("No longer recommended")
class ZenveraAvatarImageTransformation(
    private val diameterPx: Int,
    private val fitStyle: FitStyle,
) : Transformation {
    override val cacheKey: String = "ShopLogoImageTransFormation:diameter=$diameterPx,fitStyle=$fitStyle"


    override suspend fun transform(input: Bitmap, size: Size): Bitmap {

        return when (fitStyle) {
            FitStyle.CropCenter -> {
                // The scale makes the shorter side reach the diameter, and the 1f floor means
                // images are only ever enlarged, never shrunk. For example, a 100x50 input with a
                // diameter of 80 gives rates of 1.6, 0.8 and 1, so it becomes 160x80. A 400x300
                // input stays at 400x300.
                val rate = maxOf(
                    diameterPx.toFloat() / input.height,
                    diameterPx.toFloat() / input.width,
                    1f,
                )

                val height: Float = input.height * rate
                val width: Float = input.width * rate

                val output = Bitmap.createBitmap(
                    /* width = */ width.toInt(),
                    /* height = */ height.toInt(),
                    /* config = */ input.config,
                )

                /**
                 * [output] が[input]を Good-Fitでフィットする.
                 * (InsideやCLientCropと異なる点は[input]がはみ出る点)
                 */
                Canvas(output).drawBitmap(
                    /* bitmap = */ input,
                    /* src = */ null,
                    /* dst = */ RectF(0f, 0f, width, height),
                    /* paint = */ null,
                )
                output
            }

            FitStyle.FitXY -> {
                // The scale makes the diagonal equal diameterPx while keeping the aspect ratio, so
                // the whole image fits inside the circle. For example, 300x400 with a diameter of
                // 100 gives a ratio of 0.75. Then h = sqrt(10000/1.5625) = 80 and w = 60, and the
                // diagonal is sqrt(6400+3600) = 100.
                val ratio = input.width.toFloat() / input.height
                val h = sqrt((diameterPx * diameterPx).toDouble() / (ratio * ratio + 1)).toFloat()
                val w = h * ratio

                val output = Bitmap.createBitmap(
                    /* width = */ w.toInt(),
                    /* height = */ h.toInt(),
                    /* config = */ input.config,
                )
                Canvas(output).drawBitmap(
                    /* bitmap = */ input,
                    /* src = */ null,
                    /* dst = */ RectF(0f, 0f, w, h),
                    /* paint = */ null,
                )

                output
            }
        }
    }

    enum class FitStyle {
        FitXY,
        CropCenter,
    }
}
