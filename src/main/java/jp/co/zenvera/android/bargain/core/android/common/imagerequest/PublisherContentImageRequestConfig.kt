/*
 * Collects the image requests that publisher content needs into one list by calling the tie-up
 * leaflet and advertisement leaflet config builders with the same Context.
 */
package jp.co.zenvera.android.bargain.core.android.common.imagerequest

import android.content.Context

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

/**
 * Publisher Content の画像リクエスト設定
 */
object PublisherContentImageRequestConfig {
    /**
     * コンテンツ画像リクエスト設定を生成
     *
     * @return TieupLeaflet と Leaflet 広告の画像リクエスト設定リスト
     */
    fun createContentConfigs(context: Context): List<ImageRequestConfig> {
        // Three entries in fixed order: tie-up slot, tie-up leaflet, then advertisement leaflet. A
        // new list is built on each call.
        return listOf(
            TieupLeafletImageRequestConfig.createTieupLeafletSlotConfig(context),
            TieupLeafletImageRequestConfig.createTieupLeafletConfig(context),
            AdvertisementLeafletImageRequestConfig.createAdvertisementLeafletConfig(context)
        )
    }
}
