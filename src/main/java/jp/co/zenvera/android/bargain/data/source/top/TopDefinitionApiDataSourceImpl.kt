/*
 * Fetches the top definition over HTTP. It builds the path, sends a GET on the currently active
 * backyard client, runs the backyard error check on the response, and decodes the JSON body into
 * TopDefinitionEntity.
 */
package jp.co.zenvera.android.bargain.data.source.top

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.topdefinition.TopDefinitionEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import kotlinx.serialization.json.Json
import javax.inject.Inject

class TopDefinitionApiDataSourceImpl @Inject constructor(
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
    private val json: Json
) : TopDefinitionApiDataSource {
    override suspend fun fetchDefinition(): TopDefinitionEntity {
        val path = backyardPathConverter.buildTopDefinitionPath()
        val response = clientManager.activeClient().get(path)
        // use closes the response on every exit, including when the error check or decoding
        // throws.
        return response.use {
            // The error check runs before the body is read, so decoding only starts once this call
            // has returned.
            it.throwBackyardErrorFromJson(json = json)
            // The body is read once as a string; a missing body raises UnexpectedResponseException
            // instead of passing null to the decoder.
            val jsonBody = it.body?.string()
                ?: throw UnexpectedResponseException(it)

            json.decodeFromString(
                TopDefinitionEntity.serializer(),
                jsonBody
            )
        }
    }
}
