/*
 * Implements booklet fetching by handing each call straight to the injected data source.
 */
package jp.co.zenvera.android.bargain.data.repository.booklet

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.source.booklet.BookletDataSource
import javax.inject.Inject

class BookletRepositoryImpl @Inject constructor(
    private val remote: BookletDataSource
) : BookletRepository {
    /**
     * The return type is inferred from getBooklets. Exceptions from the data source pass to the
     * caller unchanged.
     */
    override suspend fun fetchBooklet(
        shopId: Long,
        imageRequestConfig: ImageRequestConfig
    ) = remote.getBooklets(
        shopId = shopId,
        imageRequestConfig = imageRequestConfig
    )
}
