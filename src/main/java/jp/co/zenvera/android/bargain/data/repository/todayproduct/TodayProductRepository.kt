/*
 * Declares the contract for loading today's bargain products as a list of TodayProduct models,
 * given a fields string and optional image settings.
 */
package jp.co.zenvera.android.bargain.data.repository.todayproduct

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.TodayProduct

/**
 * 今日のおトク取得のリポジトリ
 *
 */
interface TodayProductRepository {
    /**
     * 今日のおトクを取得する
     *
     * @param fields フィールド
     * @param imageRequestConfigs 画像取得設定
     * @return 今日のおトク一覧
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * imageRequestConfigs defaults to an empty list here, and Kotlin overrides cannot restate
     * defaults, so callers of any implementation get this default.
     */
    suspend fun getTodayProducts(
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig> = emptyList()
    ): List<TodayProduct>
}
