/*
 * Fetches the information notifications from the active backyard client and decodes the JSON body
 * into an InformationNotificationsEntity with kotlinx.serialization. Responses without a body are
 * rejected with UnexpectedResponseException.
 */
package jp.co.zenvera.android.bargain.data.source.informationnotifications

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.informationnotification.InformationNotificationsEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import kotlinx.serialization.json.Json
import javax.inject.Inject

class InformationNotificationsApiDataSource @Inject constructor(private val json: Json,
                                            private val clientManager: BackyardClientManager,
                                            private val backyardPathConverter: BackyardPathConverter)
{

    suspend fun fetchInformationNotifications(): InformationNotificationsEntity
    {
        // The response is closed by use once the block returns or throws, including when the error
        // check or decoding fails.
        return clientManager.activeClient().get(backyardPathConverter.buildInformationNotificationsPath()).use { response ->
            response.throwBackyardErrorFromJson(json)
            // The error check above runs before the body is read. A null body becomes
            // UnexpectedResponseException, and a body that does not match the entity fails in
            // decodeFromString instead.
            response.body?.let { body ->
                json.decodeFromString<InformationNotificationsEntity>(body.string())
            } ?: throw UnexpectedResponseException(response)
        }
    }

}
