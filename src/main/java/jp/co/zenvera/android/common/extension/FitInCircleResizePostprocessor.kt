/*
 * Fresco postprocessor that scales an image so its rectangle fits inside a circle of the target
 * diameter, keeping the aspect ratio. The diameter is part of the cache key, so results for
 * different diameters are cached apart.
 */
package jp.co.zenvera.android.common.extension

import android.graphics.Bitmap
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.request.BasePostprocessor
import kotlin.math.sqrt

internal class FitInCircleResizePostprocessor(private val targetDiameterPixel: Int) : BasePostprocessor() {

    override fun getPostprocessorCacheKey(): CacheKey {
        return SimpleCacheKey("targetDiameter=$targetDiameterPixel")
    }

    override fun process(sourceBitmap: Bitmap, bitmapFactory: PlatformBitmapFactory): CloseableReference<Bitmap> {
        val aspectRatio = sourceBitmap.width.toFloat() / sourceBitmap.height.toFloat()

        // 指定した直径の円に内接する幅と高さを算出
        // targetWidth^2 + targetHeight^2 = diameter^2, targetWidth = aspectRatio * targetHeight
        val targetHeight = sqrt((targetDiameterPixel * targetDiameterPixel).toDouble() / ((aspectRatio * aspectRatio) + 1))
        // With diameter 100 and aspect ratio 4:3, the height is sqrt(10000 / 2.778) = 60 and the
        // width is 80, giving a diagonal of 100.
        val targetWidth = aspectRatio * targetHeight

        // スケーリング処理を行う
        val destinationReference = bitmapFactory.createScaledBitmap(sourceBitmap,
            targetWidth.toInt(),
            targetHeight.toInt(),
            false)
        // The method returns a clone and closes the factory's reference, so the original is
        // released while the returned clone keeps the bitmap alive.
        try {
            return CloseableReference.cloneOrNull(destinationReference)!!
        } finally {
            CloseableReference.closeSafely(destinationReference)
        }
    }
}
