package jp.co.zenvera.android.bargain.core.android.common.imagerequest

import android.content.Context
import kotlin.math.roundToInt

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestSize
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType

/**
 * ShopLogo 画像リクエスト設定
 *
 * ShopLogo の様々な表示サイズに対応するためのサイズプリセットを提供します
 *
 * 使用例:
 * ```
 * // 標準サイズ (40)
 * val config = ShopLogoImageRequestConfig.createStandardLogoConfig(context)
 *
 * // 大きめ (48)
 * val config = ShopLogoImageRequestConfig.createLargeLogoConfig(context)
 * ```
 */
object ShopLogoImageRequestConfig {

    /**
     * ShopLogo の標準リクエスト設定を作成
     * サイズ: 40
     */
    fun createStandardLogoConfig(context: Context): ImageRequestConfig {
        // The presets run 32, 40, 48 and 60, and each value is converted to pixels for the width.
        return createLogoConfigOfSize(context, 40)
    }

    /**
     * ShopLogo の大きめリクエスト設定を作成
     * サイズ: 48
     */
    fun createLargeLogoConfig(context: Context): ImageRequestConfig {
        return createLogoConfigOfSize(context, 48)
    }

    /**
     * ShopLogo の小さめリクエスト設定を作成
     * サイズ: 32
     */
    fun createSmallLogoConfig(context: Context): ImageRequestConfig {
        return createLogoConfigOfSize(context, 32)
    }

    /**
     * ShopLogo の超大きめリクエスト設定を作成
     * サイズ: 60
     */
    fun createExtraLargeLogoConfig(context: Context): ImageRequestConfig {
        return createLogoConfigOfSize(context, 60)
    }

    /**
     * 指定サイズのロゴリクエスト設定を作成
     * 値はピクセルに変換して幅として指定し、高さは指定しない
     *
     * @param context Context
     * @param sizeInDp ShopLogo の表示サイズ（dp）
     * @return ImageRequestConfig
     */
    private fun createLogoConfigOfSize(context: Context, sizeInDp: Int): ImageRequestConfig {
        // The dp number is converted to pixels with the screen density before it is placed
        // in width. Height is null.
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_LOGO,
            size = ImageRequestSize(
                width = (sizeInDp * context.resources.displayMetrics.density).roundToInt(),
                height = null
            ),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }
}
