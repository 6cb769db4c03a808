/*
 * Implements the today-products repository by passing the fields and image settings straight to
 * the injected data source and wrapping each returned element in a TodayProduct, keeping order and
 * count.
 */
package jp.co.zenvera.android.bargain.data.repository.todayproduct

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.TodayProduct
import jp.co.zenvera.android.bargain.data.source.todayproduct.TodayProductDataSource
import javax.inject.Inject

/**
 * 今日のおトク取得のリポジトリの実装
 *
 * @property dataSource 今日のおトクのデータソース
 */
class TodayProductRepositoryImpl @Inject constructor(
    remote: TodayProductDataSource
) : TodayProductRepository {
    private val dataSource: TodayProductDataSource = remote

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    override suspend fun getTodayProducts(
        fields: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<TodayProduct> {

        // No caching or filtering happens here: an empty source result gives an empty list, and
        // any exception from the data source propagates unchanged to the caller.
        return dataSource.getTodayProducts(
            fields = fields,
            imageRequestConfigs = imageRequestConfigs
        ).map {
            TodayProduct(it)
        }
    }
}
