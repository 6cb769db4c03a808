/*
 * Fetches the web view tab list from the server through the active Backyard client and decodes the
 * JSON array into WebViewTabEntity objects.
 */
package jp.co.zenvera.android.bargain.data.source.webviewtabs

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.WebViewTabEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class WebViewTabsApiDataSource @Inject constructor(
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
    private val json: Json
) : WebViewTabsDataSource {
    override suspend fun loadTabs(): List<WebViewTabEntity> {
        val client = clientManager.activeClient()

        // use closes the response whether decoding succeeds or throws, after
        // throwBackyardErrorFromJson checks it for an error payload.
        client.get(
            path = backyardPathConverter.buildWebviewTabsPath(),
        ).use { response ->
            response.throwBackyardErrorFromJson(json)

            // A null body throws UnexpectedResponseException instead of being treated as an empty
            // list.
            val body = response.body?.string()
                ?: throw UnexpectedResponseException(response)

            // The explicit ListSerializer picks the element serializer, and the type argument only
            // restates the result type.
            return json.decodeFromString<List<WebViewTabEntity>>(
                ListSerializer(WebViewTabEntity.serializer()),
                body
            )
        }
    }
}
