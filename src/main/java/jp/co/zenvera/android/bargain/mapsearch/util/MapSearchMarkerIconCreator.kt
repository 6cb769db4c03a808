/*
 * Builds Google Maps marker icons for shops from four prebuilt factories, which selectFactory
 * picks by whether the marker is selected and whether the shop uses a white background. Each
 * factory loads its base drawable once as an ARGB_8888 bitmap and draws each icon on a fresh
 * mutable copy, so the cached base is never altered. Normal factories center a logo on that copy:
 * an image fetched through Fresco or, when there is no URL or the fetch yields null, a text
 * rendering. WhiteBackground factories return the plain copy. Both Normal factories share one
 * Paint and one TextPaint, so the text size is set again before every text layout.
 */
package jp.co.zenvera.android.bargain.mapsearch.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.withTranslation
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import jp.co.zenvera.android.bargain.core.android.util.extension.awaitBitmap
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState
import jp.co.zenvera.android.common.extension.getDimensionPixelSizeSafe
import jp.co.zenvera.android.common.extension.resizeToCircle
import jp.co.zenvera.android.common.extension.toPixels

internal class MapSearchMarkerIconCreator(
    context: Context,
) {
    private val bitmapPaint = Paint()
    /**
     * Shared by both Normal factories; applyLogoTextSize overwrites its text size on each use.
     */
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        typeface = Typeface.MONOSPACE
        color = ContextCompat.getColor(context, R.color.n0)
    }
    /**
     * Unselected non-white marker. Its sizes come from dimen resources and from 42 converted by
     * toPixels; the selected variant below uses 50.
     */
    private val normalIcon = Factory.Normal(
        context = context,
        drawableResId = jp.co.zenvera.android.bargain.mapsearch.R.drawable.h,
        bitmapPaint = bitmapPaint,
        textPaint = textPaint,
        markerWidthPx = 42.toPixels(context).toFloat(),
        logoDiameterPx = context.getDimensionPixelSizeSafe(R.dimen.t),
        logoImageDiameterPx = context.getDimensionPixelSizeSafe(R.dimen.v).toFloat(),
        logoTextSizePx = context.getDimensionPixelSizeSafe(R.dimen.x).toFloat(),
    )
    private val selectedNormalIcon = Factory.Normal(
        context = context,
        drawableResId = jp.co.zenvera.android.bargain.mapsearch.R.drawable.i,
        bitmapPaint = bitmapPaint,
        textPaint = textPaint,
        markerWidthPx = 50.toPixels(context).toFloat(),
        logoDiameterPx = context.getDimensionPixelSizeSafe(R.dimen.u),
        logoImageDiameterPx = context.getDimensionPixelSizeSafe(R.dimen.w).toFloat(),
        logoTextSizePx = context.getDimensionPixelSizeSafe(R.dimen.y).toFloat(),
    )
    private val whiteBackgroundIcon = Factory.WhiteBackground(
        context = context,
        drawableResId = jp.co.zenvera.android.bargain.mapsearch.R.drawable.j,
    )
    private val selectedWhiteBackgroundIcon = Factory.WhiteBackground(
        context = context,
        drawableResId = jp.co.zenvera.android.bargain.mapsearch.R.drawable.k,
    )

    /**
     * Maps the two flags onto the four factories; the else branch is reached only when both flags
     * are false.
     */
    fun selectFactory(
        isSelected: Boolean,
        isWhiteBackgroundShop: Boolean,
    ): Factory {
        return when {
            isSelected && isWhiteBackgroundShop -> selectedWhiteBackgroundIcon
            isSelected && !isWhiteBackgroundShop -> selectedNormalIcon
            !isSelected && isWhiteBackgroundShop -> whiteBackgroundIcon
            else -> normalIcon
        }
    }

    sealed class Factory(
        context: Context,
        drawableResId: Int,
    ) {
        /**
         * Loaded once at construction. It stays null if the drawable cannot be resolved, and then
         * createIcon in both subclasses returns null.
         */
        private val baseBitmap = ContextCompat.getDrawable(context, drawableResId)
            ?.toBitmap(config = Bitmap.Config.ARGB_8888)

        abstract suspend fun createIcon(
            logoImageUrl: String?,
            logoText: String?,
        ): BitmapDescriptor?

        protected fun copyBaseBitmap(): Bitmap? {
            // Returns a mutable copy, so each icon draws on its own bitmap and the cached base
            // stays untouched.
            return baseBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        }

        class Normal(
            context: Context,
            drawableResId: Int,
            private val bitmapPaint: Paint,
            private val textPaint: TextPaint,
            private val markerWidthPx: Float,
            private val logoDiameterPx: Int,
            private val logoImageDiameterPx: Float,
            private val logoTextSizePx: Float?,
        ): Factory(
            context = context,
            drawableResId = drawableResId,
        ) {
            /**
             * When logoTextSizePx is null, the paint keeps whatever size the other Normal factory
             * set last.
             */
            private fun applyLogoTextSize(target: TextPaint) {
                logoTextSizePx?.also {
                    target.textSize = it
                }
            }

            private suspend fun fetchImage(imageUrl: String): Bitmap? {
                // RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888, but it drops the alpha
                // channel.
                val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                    .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setBitmapConfig(Bitmap.Config.RGB_565).build())
                    .resizeToCircle(circleDiameter = logoImageDiameterPx)
                    .build()
                val dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null)
                // Suspends until the pipeline finishes; a null result makes createIcon fall back
                // to the text logo.
                return dataSource.awaitBitmap()
            }

            private fun createTextLogo(chainName: String): Bitmap {
                applyLogoTextSize(textPaint)
                // Wraps the text to logoDiameterPx wide and centers each line horizontally;
                // vertical centering happens when drawing.
                val layout = StaticLayout.Builder.obtain(chainName, 0, chainName.length, textPaint, logoDiameterPx)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build()
                // A newly created bitmap starts fully transparent, so only the text shows over the
                // marker.
                val bitmap = createBitmap(width = logoDiameterPx, height = logoDiameterPx, config = Bitmap.Config.ARGB_8888)
                Canvas(bitmap).apply {
                    // With a 40 px diameter and a 20 px tall layout, drawing starts at 10. Text
                    // taller than the square gives a negative top and is clipped.
                    val top = (logoDiameterPx.toFloat() - layout.height) / 2
                    withTranslation(0f, top) {
                        layout.draw(this)
                    }
                }
                return bitmap
            }

            override suspend fun createIcon(
                logoImageUrl: String?,
                chainName: String?,
            ): BitmapDescriptor? {
                val shopLogo = ShopLogoViewState(logoImageUrl, chainName)
                // Uses the view state's imageUrl first; if that is null or the fetch returns null,
                // the logo is built from normalizedName.
                val logoBitmap = shopLogo.imageUrl?.let { fetchImage(it) }
                    ?: createTextLogo(shopLogo.normalizedName)
                val iconBitmap = copyBaseBitmap() ?: return null
                Canvas(iconBitmap).apply {
                    // Centers the logo in a markerWidthPx square at the bitmap's top-left. For
                    // example, a 126 px width and a 90 px logo give a left and top of 18.
                    val left = (markerWidthPx - logoBitmap.width) / 2
                    val top = (markerWidthPx - logoBitmap.height) / 2
                    drawBitmap(logoBitmap, left, top, bitmapPaint)
                }
                return BitmapDescriptorFactory.fromBitmap(iconBitmap)
            }
        }

        /**
         * Draws no logo: both arguments are ignored, and each icon is just a copy of the base
         * drawable.
         */
        class WhiteBackground(
            context: Context,
            drawableResId: Int,
        ): Factory(
            context = context,
            drawableResId = drawableResId,
        ) {
            override suspend fun createIcon(
                logoImageUrl: String?,
                logoText: String?,
            ): BitmapDescriptor? {
                val iconBitmap = copyBaseBitmap() ?: return null
                return BitmapDescriptorFactory.fromBitmap(iconBitmap)
            }
        }
    }
}
