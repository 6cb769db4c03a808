/*
 * Loads a coupon's barcode image through Coil's shared image loader and wraps it as a Compose
 * bitmap painter. A missing barcode image URL gives null, and a failed load throws.
 */
package jp.co.zenvera.android.bargain.coupondetail.process

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import jp.co.zenvera.android.bargain.model.Coupon

object CouponDetailBarcodeImageLoader {
    suspend fun load(context: Context, coupon: Coupon): BitmapPainter? {
        val barcode = coupon.barcode ?: return null
        val imageUrl = barcode.imageUrl ?: return null
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .build()
        // Coil's execute suspends until the request finishes, and an error result rethrows its
        // cause rather than returning null.
        return when (val result = Coil.imageLoader(request.context).execute(request)) {
            is SuccessResult -> BitmapPainter((result.drawable as BitmapDrawable).bitmap.asImageBitmap())
            is ErrorResult -> throw result.throwable
        }
    }
}
