/*
 * Contract for loading a shop's area-targeting leaflet contents, implemented by
 * AreaTargetingLeafletsApiDataSource.
 */
package jp.co.zenvera.android.bargain.data.source.areatargetingleaflet

import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.PublisherContentsEntity

interface AreaTargetingLeafletsDataSource {

    suspend fun getAreaTargetingLeaflets(shopId: Long): List<PublisherContentsEntity>
}
