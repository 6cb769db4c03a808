/*
 * Builds two full-width image requests, one for product corners and one for plain bargain images,
 * that differ only in their ImageRequestType. Both take the screen width from
 * ImageRequestSizeCalculator with a null height and FixedWidth geometry.
 */
package jp.co.zenvera.android.bargain.core.android.common.imagerequest

import android.content.Context

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType

/**
 * ProductCorner および Image 画像のImageRequest設定
 * 
 * 2つの画像タイプをサポート：
 * - BARGAIN_PRODUCT_CORNER: プロダクトコーナー（フル幅）
 * - BARGAIN_IMAGE: 画像（フル幅）
 * 
 * サイズ指定は width のみ（高さは指定しない）
 */
object ProductCornerImageRequestConfig {
    /**
     * 商品コーナー画像用のImageRequestConfig を生成
     * 
     * フル幅でサイズを計算
     */
    fun createProductCornerConfig(context: Context): ImageRequestConfig {
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_PRODUCT_CORNER,
            size = ImageRequestSizeCalculator.calculateFullWidthSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }
    
    /**
     * 画像用のImageRequestConfig を生成
     * 
     * フル幅でサイズを計算
     */
    fun createImageConfig(context: Context): ImageRequestConfig {
        // Same size and geometry as the product corner config; only the type tells them apart.
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_IMAGE,
            size = ImageRequestSizeCalculator.calculateFullWidthSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }
}
