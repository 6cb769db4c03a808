/*
 * Rescales a decoded avatar bitmap in Coil's pipeline by drawing the whole source into a new
 * bitmap sized by FitStyle. The size argument Coil passes is not used; only diameterPx and the
 * source dimensions decide the result.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max
import kotlin.math.sqrt

/**
 * アバター画像を直径diameterPxに合わせて拡大縮小するTransformation
 */
class ZenveraAvatarImageTransformation(
    private val diameterPx: Int,
    private val fitStyle: FitStyle,
) : Transformation {

    /**
     * Coil tells cached transformed bitmaps apart by this key, which changes with diameterPx and fitStyle.
     */
    override val cacheKey: String = "ShopLogoImageTransFormation:diameter=$diameterPx,fitStyle=$fitStyle"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val srcWidth = input.width
        val srcHeight = input.height

        val dstBitmap = when (fitStyle) {

            // 画像比率を保ったまま、対角線の長さがdiameterPxになるよう拡大縮小する
            FitStyle.FitXY -> {
                val ratio = srcWidth.toFloat() / srcHeight
                // Solves width² + height² = diameterPx² with width = ratio × height: a 300×400
                // source with diameterPx 100 gives ratio 0.75, height 80 and width 60.
                val width = sqrt(diameterPx * diameterPx / (ratio * ratio + 1)) * ratio
                val height = sqrt(diameterPx * diameterPx / (ratio * ratio + 1))

                // toInt drops fractions, so the bitmap can be a pixel smaller than the float rect
                // drawn into it.
                Bitmap.createBitmap(
                    width.toInt(),
                    height.toInt(),
                    input.config,
                ).apply {
                    Canvas(this).drawBitmap(
                        input,
                        null,
                        RectF(0f, 0f, width, height),
                        null,
                    )
                }
            }

            // 画像比率を保ったまま、短い辺がdiameterPx以上になるよう拡大する（縮小はしない）
            FitStyle.CropCenter -> {
                // Uses the larger factor so the shorter side reaches diameterPx: 50×200 with
                // diameterPx 100 gives max(0.5, 2) = 2, hence 100×400; a 400×600 source stays
                // unscaled.
                val ratio = max(diameterPx / srcHeight.toFloat(), diameterPx / srcWidth.toFloat())
                    .coerceAtLeast(1f)

                val height = srcHeight * ratio
                val width = srcWidth * ratio

                Bitmap.createBitmap(width.toInt(), height.toInt(), input.config).apply {
                    val rect = RectF(0f, 0f, width, height)
                    Canvas(this).drawBitmap(input, null, rect, null)
                }
            }
        }
        return dstBitmap
    }

    /**
     * 拡大縮小方法
     */
    enum class FitStyle {
        FitXY,
        CropCenter,
    }
}
