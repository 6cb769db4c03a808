/*
 * Sends the user's search keyword to the Backyard V1 chain-completion endpoint and flattens the
 * decoded entity list into plain completion strings. Error responses surface through
 * throwBackyardErrorFromJson and a missing body through UnexpectedResponseException. Unlike the
 * business-hours source, no status code is mapped to an empty result, so every failure is thrown.
 */
package jp.co.zenvera.android.bargain.data.source.chaincompletionkeyword

import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.ChainCompletionKeywordEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class ChainCompletionKeywordApiDataSource @Inject constructor(
    private val clientManager: BackyardClientManager,
    private val json: Json
) : ChainCompletionKeywordDataSource {

    override suspend fun getChainCompletionKeywords(keyword: String): List<String> {
        val client = clientManager.activeClient()

        val path = V1("bargain_search_chain_completion_keywords")
        val parameter = Parameter().apply {
            add("keyword", keyword)
        }

        return client.get(path, parameter).use { response ->
            response.throwBackyardErrorFromJson(json)

            val jsonStr = response.body?.string() ?: throw UnexpectedResponseException(response)

            val rawKeywords = json.decodeFromString(
                ListSerializer(ChainCompletionKeywordEntity.serializer()),
                jsonStr
            )
            // Keeps the server's order and any duplicates; an empty JSON array gives an empty
            // list.
            rawKeywords.map { it.completionKeyword }
        }
    }
}
