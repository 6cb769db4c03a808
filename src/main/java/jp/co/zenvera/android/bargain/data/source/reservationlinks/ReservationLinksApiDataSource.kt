/*
 * Loads a shop's grouped reservation links from the backyard API through the active client and
 * decodes the JSON array with kotlinx.serialization. Server error responses are raised before the
 * body is read, and a missing body raises UnexpectedResponseException.
 */
package jp.co.zenvera.android.bargain.data.source.reservationlinks

import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.GroupedReservationLinkEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class ReservationLinksApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager
) : ReservationLinksDataSource {
    @Throws(UnexpectedResponseException::class)
    override suspend fun getReservationLinks(shopId: Long): List<GroupedReservationLinkEntity> {
        val client = clientManager.activeClient()
        val response = client.get(V1("bargain_shops/$shopId/grouped_reservation_links"))
        response.use {
            it.throwBackyardErrorFromJson(json)
            val body = it.body?.string() ?: throw UnexpectedResponseException(it)
            // Malformed or non-array JSON surfaces as a kotlinx.serialization exception, not as
            // UnexpectedResponseException.
            return json.decodeFromString(ListSerializer(GroupedReservationLinkEntity.serializer()), body)
        }
    }
}
