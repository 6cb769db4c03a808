/*
 * Declares a suspending fetch of one shop's booklet, typed only as Any.
 */
package jp.co.zenvera.android.bargain.data.repository.booklet

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

interface BookletRepository {
    suspend fun fetchBooklet(shopId: Long, imageRequestConfig: ImageRequestConfig): Any
}
