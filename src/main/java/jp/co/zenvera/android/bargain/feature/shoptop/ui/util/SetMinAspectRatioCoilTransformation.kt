/*
 * Center-crops bitmaps for Coil that are too tall. Images whose width-to-height ratio is at least
 * the given ratio pass through unchanged; taller ones lose equal strips at the top and bottom.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.util

import android.graphics.Bitmap

import coil.size.Size
import coil.transform.Transformation

/**
 * 最小縦横比を設定する AsyncImage のためのカスタム Transformation.
 *
 * 引数に指定した縦横比より大きくなるように画像をセンター切り抜きする.
 *
 * @param maxAspectRatio 最大縦横比 (aspectRatio = width / height)
 */
class SetMinAspectRatioCoilTransformation(
    private val maxAspectRatio: Float,
    /**
     * このインスタンスを生成するパラメーターで、インスタンスを一意に識別する
     * 文字列を指定する.
     */
    override val cacheKey: String,
) : Transformation {
    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val imageAspectRatio = input.width.toFloat() / input.height
        if (imageAspectRatio >= maxAspectRatio) {
            return input
        }

        /* トリミングする高さ */
        val height = (input.width / maxAspectRatio).toInt()
        val aspectRatioLimitedSize = android.util.Size(input.width, height)
        return Bitmap.createBitmap(
            input,
            0,
            input.height / 2 - aspectRatioLimitedSize.height / 2,
            aspectRatioLimitedSize.width,
            aspectRatioLimitedSize.height,
        )
    }
}
