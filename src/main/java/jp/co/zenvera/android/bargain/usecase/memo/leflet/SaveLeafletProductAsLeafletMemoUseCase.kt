/*
 * Turns a leaflet product into a saved leaflet memo. The product image is downloaded with Coil and
 * written to a capture file through SaveLeafletCaptureUseCase. That file's URI goes to
 * SaveLeafletMemoUseCase together with a crop rectangle and shop details. The crop starts from the
 * product's normalized rectangle, is squared on its long side, then stretched by the analysis
 * image's aspect ratio.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import android.app.Application
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import javax.inject.Inject
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

/**
 * チラシ商品をお買い物メモ（チラシ画像メモ）として保存するUseCase。
 */
class SaveLeafletProductAsLeafletMemoUseCase @Inject constructor(
    private val application: Application,
    private val saveLeafletCaptureUseCase: SaveLeafletCaptureUseCase,
    private val saveLeafletMemoUseCase: SaveLeafletMemoUseCase,
) {
    /**
     * [leafletProduct]からチラシメモとして保存する。
     *
     * @param leafletProduct 保存するチラシ商品
     * @param saveAsLeafletProductMemo チラシ商品メモとしても保存する場合はtrue
     */
    @Throws(AlreadyReachedMaxMemoCountException::class)
    suspend fun saveAsMemo(leafletProduct: LeafletProduct, saveAsLeafletProductMemo: Boolean) {
        // Downloading comes first, so a failed load throws out of saveAsMemo before any capture
        // file or memo is written.
        val bitmap = loadBitmapFromUrl(url = leafletProduct.imageUrl)
        val capturedFilePath = saveLeafletCaptureUseCase.saveCapture(bitmap = bitmap)
        val uri = Uri.fromFile(capturedFilePath)

        // 矩形を長辺基準で正方形に直す
        val squareRect = leafletProduct.normalizedRect.toSquareRect(isUseLongSide = true)

        // 画像のアスペクト比に合わせて、正方形の矩形を縦または横に伸ばす
        val imageAspectRatio = leafletProduct.analysisImageSize.first.toFloat() / leafletProduct.analysisImageSize.second.toFloat()
        // Width over height picks the branch. For 1000×500 the ratio is 2, so a square 0.2 tall
        // around centerY 0.5 becomes 0.4 tall, spanning 0.3 to 0.7, while left and right stay as
        // they are.
        val rect = if (imageAspectRatio >= 1f) {
            RectF(
                squareRect.left,
                squareRect.centerY() - squareRect.height() * imageAspectRatio / 2f,
                squareRect.right,
                squareRect.centerY() + squareRect.height() * imageAspectRatio / 2f,
            )
        } else {
            // Taller images divide instead. For 500×1000 the ratio is 0.5, so a 0.2-wide square
            // becomes 0.4 wide around the same centerX, with top and bottom unchanged.
            RectF(
                squareRect.centerX() - squareRect.width() / imageAspectRatio / 2f,
                squareRect.top,
                squareRect.centerX() + squareRect.width() / imageAspectRatio / 2f,
                squareRect.bottom,
            )
        }

        val shop = leafletProduct.shop
        val startDate = leafletProduct.leafletStartedOn
        val endDate = leafletProduct.leafletEndedOn
        // leafletProductId is filled only when the caller also asks for a leaflet product memo;
        // otherwise null is passed.
        saveLeafletMemoUseCase.saveMemo(
            shopId = shop.id,
            productId = leafletProduct.leafletId,
            shopName = shop.name,
            chainName = shop.chainName,
            startsDate = startDate,
            endsDate = endDate,
            crop = rect,
            captureUri = uri,
            leafletProductId = if (saveAsLeafletProductMemo) leafletProduct.id else null,
        )
    }

    /**
     * 画像をURLから読み込む。
     *
     * @param url 画像のURL
     */
    private suspend fun loadBitmapFromUrl(url: String): Bitmap {
        val loader = ImageLoader(application)
        // Hardware bitmaps are turned off because their pixels cannot be read back in software,
        // and this bitmap is handed on to be saved.
        val request = ImageRequest.Builder(application)
            .data(url)
            .allowHardware(false)
            .build()
        val result = when (val imageResult = loader.execute(request)) {
            is SuccessResult -> imageResult.drawable
            is ErrorResult -> throw imageResult.throwable
        }
        return (result as BitmapDrawable).bitmap
    }
}
