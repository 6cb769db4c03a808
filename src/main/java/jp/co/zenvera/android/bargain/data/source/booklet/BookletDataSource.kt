/*
 * Contract for loading a shop's booklets shaped by an ImageRequestConfig, implemented by
 * BookletApiDataSource.
 */
package jp.co.zenvera.android.bargain.data.source.booklet

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.Booklet

interface BookletDataSource {

    suspend fun getBooklets(shopId: Long, imageRequestConfig: ImageRequestConfig): List<Booklet>
}
