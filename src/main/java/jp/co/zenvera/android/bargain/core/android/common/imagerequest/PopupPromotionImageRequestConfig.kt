/*
 * Provides the popup promotion image requests: one at full screen width with no height, and one
 * whose width and height the caller gives in dp, which are converted to pixels here. Both use
 * FixedWidth geometry and the POPUP_PROMOTION_IMAGE type.
 */
package jp.co.zenvera.android.bargain.core.android.common.imagerequest

import android.content.Context

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestSize
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType
import jp.co.zenvera.android.common.extension.toPixels

/**
 * ポップアッププロモーション画像のImageRequest設定
 * 
 * FixedWidth を使用
 */
object PopupPromotionImageRequestConfig {
    /**
     * ポップアッププロモーション画像用のImageRequestConfig を生成
     * サイズは全幅
     */
    fun createPopupConfig(context: Context): ImageRequestConfig {
        return ImageRequestConfig(
            type = ImageRequestType.POPUP_PROMOTION_IMAGE,
            size = ImageRequestSizeCalculator.calculateFullWidthSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

    
    /**
     * サイズを指定したポップアッププロモーション画像用のImageRequestConfig を生成
     * 
     * @param width 画像の幅（dp単位）
     * @param height 画像の高さ（dp単位）
     * @return ImageRequestConfig
     */
    fun createSizedPopupConfig(context: Context, width: Int, height: Int): ImageRequestConfig {
        // Each side is converted separately through the Int toPixels extension. The height is
        // carried in the size even though the geometry stays FixedWidth.
        return ImageRequestConfig(
            type = ImageRequestType.POPUP_PROMOTION_IMAGE,
            size = ImageRequestSize(
                width = width.toPixels(context),
                height = height.toPixels(context)
            ),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }
}
