/*
 * Loads a shop's area-targeted leaflets from the data source and converts each into publisher
 * contents.
 */
package jp.co.zenvera.android.bargain.data.repository.areatargetingleaflet

import jp.co.zenvera.android.bargain.data.model.PublisherContents
import jp.co.zenvera.android.bargain.data.source.areatargetingleaflet.AreaTargetingLeafletsDataSource
import javax.inject.Inject

class AreaTargetingLeafletRepositoryImpl @Inject constructor(
    private val areaTargetingLeafletsDataSource: AreaTargetingLeafletsDataSource,
) : AreaTargetingLeafletRepository {

    override suspend fun getAreaTargetingLeaflets(shopId: Long): List<PublisherContents> {
        return areaTargetingLeafletsDataSource
            .getAreaTargetingLeaflets(shopId = shopId)
            .mapNotNull { leaflet ->
                PublisherContents.fromEntity(entity = leaflet)
            }
    }
}
