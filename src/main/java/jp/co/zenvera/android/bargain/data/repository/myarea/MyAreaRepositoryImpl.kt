/*
 * Converts my-area data from MyAreaDataSource into MyArea model objects. Each call makes one
 * data-source request and maps the entities it returns: polygon id and city name come from
 * smallAreaPolygon, and coordinates from location. fetchMyAreas makes its request and does the
 * mapping on Dispatchers.IO. The register methods call the data source directly and let any
 * exception from it propagate.
 */
package jp.co.zenvera.android.bargain.data.repository.myarea

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.myarea.EstimatedMyAreaEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.source.myarea.MyAreaDataSource
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class MyAreaRepositoryImpl @Inject constructor(
    private val dataSource: MyAreaDataSource
) : MyAreaRepository {

    override suspend fun fetchMyAreas(): Pair<List<MyArea.UserMyArea>, MyArea.EstimatedMyArea?> =
        withContext(Dispatchers.IO) {
            // Keeps the order of userMyAreas, with one UserMyArea per entity; an empty list maps
            // to an empty list, and a null estimatedMyArea gives null as the Pair's second value.
            with(dataSource.fetchMyAreas()) {
                Pair(
                    userMyAreas.map { userMyArea ->
                        MyArea.UserMyArea(
                            smallAreaPolygonId = userMyArea.smallAreaPolygon.id,
                            cityName = userMyArea.smallAreaPolygon.cityName,
                            latitude = userMyArea.location.latitude,
                            longitude = userMyArea.location.longitude
                        )
                    },
                    estimatedMyArea?.let {
                        // Uses the same field mapping as the user areas, but builds the
                        // EstimatedMyArea variant.
                        MyArea.EstimatedMyArea(
                            smallAreaPolygonId = it.smallAreaPolygon.id,
                            cityName = it.smallAreaPolygon.cityName,
                            latitude = it.location.latitude,
                            longitude = it.location.longitude
                        )
                    }
                )
            }
        }

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    override suspend fun registerEstimatedMyArea(
        latitude: Double,
        longitude: Double
    ): Pair<String, Int> {
        // Only the polygon id is kept from the entity, and the status code passes through
        // unchanged, so an entity with id "A1" and status 201 becomes Pair("A1", 201).
        val (areaEntity, statusCode) = dataSource.registerEstimatedMyArea(latitude, longitude)
        return Pair(areaEntity.smallAreaPolygonId, statusCode)
    }

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * The result is built from the data source's response entity, not from the latitude and
     * longitude passed in.
     */
    override suspend fun registerUserMyArea(latitude: Double, longitude: Double): MyArea.UserMyArea {
        val userMyAreaEntity = dataSource.registerUserMyArea(latitude, longitude)
        return MyArea.UserMyArea(
            smallAreaPolygonId = userMyAreaEntity.smallAreaPolygon.id,
            cityName = userMyAreaEntity.smallAreaPolygon.cityName,
            latitude = userMyAreaEntity.location.latitude,
            longitude = userMyAreaEntity.location.longitude
        )
    }
}
