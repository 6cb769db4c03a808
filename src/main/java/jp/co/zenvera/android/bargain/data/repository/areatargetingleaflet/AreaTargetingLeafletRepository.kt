/*
 * Declares lookup of area-targeted leaflets for one shop, returned as publisher contents.
 */
package jp.co.zenvera.android.bargain.data.repository.areatargetingleaflet

import jp.co.zenvera.android.bargain.data.model.PublisherContents

interface AreaTargetingLeafletRepository {

    suspend fun getAreaTargetingLeaflets(shopId: Long): List<PublisherContents>
}
