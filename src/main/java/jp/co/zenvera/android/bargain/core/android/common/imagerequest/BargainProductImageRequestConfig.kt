/*
 * Supplies the product image requests for several display sizes, all under the BARGAIN_PRODUCT
 * type, so they differ only in size and geometry. Screen-relative widths come from
 * ImageRequestSizeCalculator, while the icon and cropped sizes are converted here from fixed dp
 * numbers. Every call reads the Context afresh.
 */
package jp.co.zenvera.android.bargain.core.android.common.imagerequest

import android.content.Context

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestSize
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType
import jp.co.zenvera.android.common.extension.dpToPx
import jp.co.zenvera.android.common.extension.toPixels

/**
 * 商品画像のImageRequest設定
 * 
 * 用途に応じた画像サイズを定義
 * サイズ計算は ImageRequestSizeCalculator に委譲
 */
object BargainProductImageRequestConfig {
    /**
     * サムネイル画像設定
     * サイズは画面幅
     */
    fun createThumbnailProductConfig(context: Context): ImageRequestConfig {
        // Same full-width, null-height size and geometry as createDefaultProductConfig, so the two
        // configs are equal in content.
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_PRODUCT,
            size = ImageRequestSizeCalculator.calculateFullWidthSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

    /**
     * フル画像設定
     * サイズは画面幅の半分
     */
    fun createFullProductConfig(context: Context): ImageRequestConfig {
        // Half the screen width, truncated: 1080 gives 540, and 1081 gives 540 as well.
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_PRODUCT,
            size = ImageRequestSizeCalculator.calculateHalfWidthSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

    /**
     * デフォルト商品画像設定
     * サイズは画面幅
     */
    fun createDefaultProductConfig(context: Context): ImageRequestConfig {
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_PRODUCT,
            size = ImageRequestSizeCalculator.calculateFullWidthSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

    /**
     * アイコン商品画像設定
     * サイズは 88dp 四方
     */
    fun createIconProductConfig(context: Context): ImageRequestConfig {
        // Converted with the Int toPixels extension rather than dpToPx. The value fills both sides
        // while the geometry stays FixedWidth.
        val size = 88.toPixels(context)
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_PRODUCT,
            size = ImageRequestSize(width = size, height = size),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

    /**
     * クロップ商品画像設定
     * 80dp 四方でクロップ
     */
    fun createCroppedProductConfig(context: Context): ImageRequestConfig {
        // Unlike the icon config, this square goes with Cropping geometry instead of FixedWidth.
        val size = context.dpToPx(80)
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_PRODUCT,
            size = ImageRequestSize(width = size, height = size),
            geometry = ImageRequestGeometry.Cropping
        )
    }
}
