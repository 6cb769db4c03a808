/*
 * Builds the two tie-up leaflet image requests: the slot image at the full screen width, and the
 * leaflet image at a width converted from 40 through dpToPx. Both leave height null and use
 * FixedWidth. PublisherContentImageRequestConfig lists them ahead of the advertisement leaflet
 * config.
 */
package jp.co.zenvera.android.bargain.core.android.common.imagerequest

import android.content.Context

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestSize
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType
import jp.co.zenvera.android.common.extension.dpToPx

/**
 * TieupLeaflet 広告画像のImageRequest設定
 *
 * ## 2つの画像タイプ
 *
 * ### 1. ADVERTISEMENT_TIEUP_LEAFLET_SLOT (TieupLeafletSlot)
 * - ImageRequestSize: ScreenWidth × null (幅のみ指定)
 * - FixedWidth を使用
 *
 * ### 2. ADVERTISEMENT_TIEUP_LEAFLET (TieupLeaflet)
 * - ImageRequestSize: 40dp × null (幅のみ指定)
 * - FixedWidth を使用
 */
object TieupLeafletImageRequestConfig {
    /**
     * TieupLeafletSlot 画像用のImageRequestConfig を生成
     *
     * 画面幅でサイズを決める
     */
    fun createTieupLeafletSlotConfig(context: Context): ImageRequestConfig {
        // The width comes from the screen, so it follows the device, while the leaflet config
        // below stays at a fixed dp width.
        return ImageRequestConfig(
            type = ImageRequestType.ADVERTISEMENT_TIEUP_LEAFLET_SLOT,
            size = ImageRequestSizeCalculator.calculateFullWidthSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

    /**
     * TieupLeaflet 画像用のImageRequestConfig を生成（幅 40dp のみ指定）
     */
    fun createTieupLeafletConfig(context: Context): ImageRequestConfig {
        // The width depends only on what dpToPx returns for 40, not on the screen width.
        return ImageRequestConfig(
            type = ImageRequestType.ADVERTISEMENT_TIEUP_LEAFLET,
            size = ImageRequestSize(
                width = context.dpToPx(40),
                height = null
            ),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }
}
