/*
 * Builds the single image request for leaflet advertisement slots. It pairs the leaflet-slot type
 * with a screen-wide, width-only size from ImageRequestSizeCalculator and FixedWidth geometry, and
 * reads the size from the given Context on every call.
 */
package jp.co.zenvera.android.bargain.core.android.common.imagerequest

import android.content.Context

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType

/**
 * Leaflet 広告画像のImageRequest設定
 *
 * 画面幅で要求し、FixedWidth を使用
 */
object AdvertisementLeafletImageRequestConfig {
    /**
     * Leaflet広告スロット用のImageRequestConfig を生成
     */
    fun createAdvertisementLeafletConfig(context: Context): ImageRequestConfig {
        // Height stays null, so width is the only dimension this request fixes.
        return ImageRequestConfig(
            type = ImageRequestType.ADVERTISEMENT_LEAFLET_SLOT,
            size = ImageRequestSizeCalculator.calculateFullWidthSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

}
