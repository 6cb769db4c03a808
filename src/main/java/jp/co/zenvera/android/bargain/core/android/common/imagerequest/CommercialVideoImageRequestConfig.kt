/*
 * Builds the image request for commercial video images: the office-commercial-video type, the full
 * screen width from ImageRequestSizeCalculator with a null height, and FixedWidth geometry, all
 * read from the Context on every call.
 */
package jp.co.zenvera.android.bargain.core.android.common.imagerequest

import android.content.Context

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType

/**
 * Commercial Video画像のImageRequest設定
 * 
 * 画面幅で要求し、FixedWidth を使用
 */
object CommercialVideoImageRequestConfig {
    /**
     * Commercial Video画像用のImageRequestConfig を生成
     */
    fun createCommercialVideoConfig(context: Context): ImageRequestConfig {
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_OFFICE_COMMERCIAL_VIDEO,
            size = ImageRequestSizeCalculator.calculateFullWidthSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }
}
