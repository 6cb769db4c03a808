/*
 * Builds a pair of map-marker icons, checked and unchecked, by drawing a shop logo onto copies of
 * pin bitmaps taken from drawable resources. The pins are decoded once, when the use case is
 * constructed, and each call copies them so the cached originals stay blank. The logo is fetched
 * by URL through the Fresco pipeline on the IO dispatcher, or the placeholder is used instead. The
 * result is a pair of Google Maps BitmapDescriptor objects, and a side is null when its pin
 * drawable failed to load.
 */
package jp.co.zenvera.android.bargain.usecase.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import jp.co.zenvera.android.bargain.core.android.util.extension.awaitBitmap
import jp.co.zenvera.android.bargain.usecase.R
import jp.co.zenvera.android.common.extension.resizeToCircle
import jp.co.zenvera.android.common.extension.toPixels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMapIconBitmapDescriptorUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Chooses which pin art backs each state: CheckedAndPrimary gives checked=primary pin and
     * unchecked=checked pin, while PrimaryAndGray gives checked=checked pin and unchecked=gray
     * pin.
     */
    sealed class IconBaseOption {
        data object PrimaryAndGray : IconBaseOption()
        data object CheckedAndPrimary : IconBaseOption()
    }

    /**
     * Pins stay nullable, and a missing drawable only makes the matching descriptor null.
     */
    private val checkedBitmap =
        ContextCompat.getDrawable(context, R.drawable.map_pin_checked)?.toBitmap(
            config = Bitmap.Config.ARGB_8888
        )
    private val grayBitmap =
        ContextCompat.getDrawable(context, R.drawable.map_pin_gray)?.toBitmap(
            config = Bitmap.Config.ARGB_8888
        )
    private val primaryBitmap =  ContextCompat.getDrawable(context, R.drawable.map_pin_primary)?.toBitmap(
        config = Bitmap.Config.ARGB_8888
    )
    /**
     * Unlike the pins, a missing placeholder throws during construction because of the non-null
     * assertion.
     */
    private val defaultLogoBitmap = ContextCompat.getDrawable(context, R.drawable.map_logo_placeholder)!!.toBitmap(
        config = Bitmap.Config.ARGB_8888
    )

    suspend operator fun invoke(
        imageUrl: String?,
        iconBaseOption: IconBaseOption,
        logoImageDiameter: Float = 36.toPixels(context).toFloat(),
        bitmapPaint: Paint = Paint(),
        uncheckedMarkerWidth: Float = 46.toPixels(context).toFloat(),
        checkedMarkerWidth: Float = 58.toPixels(context).toFloat(),
        checkMarkWidthOffset: Float = -2.toPixels(context).toFloat(),
        checkMarkHeightOffset: Float = 4.toPixels(context).toFloat(),
    ): Pair<BitmapDescriptor?, BitmapDescriptor?> = withContext(Dispatchers.IO) {
        // Either a null URL or a failed load, which returns null from loadLogoBitmap, falls back
        // to the placeholder.
        val logoBitmap = imageUrl?.let { url ->
            loadLogoBitmap(url, logoImageDiameter)
        } ?: defaultLogoBitmap

        // Copies are mutable because Canvas can only draw into mutable bitmaps, and drawing into
        // the cached pin directly would stack logos from earlier calls.
        val checked = when (iconBaseOption) {
            IconBaseOption.CheckedAndPrimary -> primaryBitmap?.copy(Bitmap.Config.ARGB_8888, true)
            IconBaseOption.PrimaryAndGray -> checkedBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        }
        val unchecked = when (iconBaseOption) {
            IconBaseOption.CheckedAndPrimary -> checkedBitmap?.copy(Bitmap.Config.ARGB_8888, true)
            IconBaseOption.PrimaryAndGray -> grayBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        }
        // Centers the logo in a square of the unchecked width. With a 46dp marker and a 36dp logo,
        // the offset is (46-36)/2 = 5dp on each axis.
        unchecked?.let {
            Canvas(it).drawBitmap(
                logoBitmap,
                (uncheckedMarkerWidth - logoBitmap.width) / 2,
                (uncheckedMarkerWidth - logoBitmap.height) / 2,
                bitmapPaint
            )
        }
        checked?.let {
            when (iconBaseOption) {
                // The larger checked pin shifts the logo by the check-mark offsets. With a 58dp
                // pin and a 36dp logo, x = -2 + 11 = 9dp and y = 4 + 11 = 15dp.
                IconBaseOption.CheckedAndPrimary -> Canvas(it).drawBitmap(
                    logoBitmap,
                    checkMarkWidthOffset + (checkedMarkerWidth - logoBitmap.width) / 2,
                    checkMarkHeightOffset + (checkedMarkerWidth - logoBitmap.height) / 2,
                    bitmapPaint
                )

                // Here the checked pin reuses the unchecked geometry.
                IconBaseOption.PrimaryAndGray -> Canvas(it).drawBitmap(
                    logoBitmap,
                    (uncheckedMarkerWidth - logoBitmap.width) / 2,
                    (uncheckedMarkerWidth - logoBitmap.height) / 2,
                    bitmapPaint
                )
            }
        }

        // 描画に使った Bitmap とは別に、新しくコピーした Bitmap から BitmapDescriptor を作って返却する。
        checked?.copy(Bitmap.Config.ARGB_8888, true)?.let {
            BitmapDescriptorFactory.fromBitmap(it)
        } to
                unchecked?.copy(Bitmap.Config.ARGB_8888, true)?.let {
                    BitmapDescriptorFactory.fromBitmap(it)
                }
    }

    /**
     * Decodes the image as RGB_565, which has no alpha channel, and sizes it through
     * resizeToCircle to the requested diameter.
     */
    private suspend fun loadLogoBitmap(imageUrl: String, logoImageDiameter: Float): Bitmap? {
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
            .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setBitmapConfig(Bitmap.Config.RGB_565).build())
            .resizeToCircle(logoImageDiameter)
            .build()
        return Fresco.getImagePipeline().fetchDecodedImage(request, null).awaitBitmap()
    }
}
