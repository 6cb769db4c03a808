/*
 * Sends a user suggestion by forwarding every argument to the API data source unchanged. Null shop
 * name or id go through as null.
 */
package jp.co.zenvera.android.bargain.data.repository.suggestion

import jp.co.zenvera.android.bargain.data.source.suggestion.SuggestionApiDataSource
import jp.co.zenvera.android.bargain.model.enums.SuggestionCategory
import org.json.JSONException
import javax.inject.Inject

class SuggestionRepositoryImpl @Inject constructor(private val apiDataSource: SuggestionApiDataSource) :
    SuggestionRepository {
    /**
     * Nothing is caught here, so any exception from the data source reaches the caller.
     */
    @Throws(JSONException::class)
    override suspend fun postSuggestion(
        category: SuggestionCategory,
        message: String,
        shopName: String?,
        shopId: Long?
    ) {
        // The message is not checked for emptiness before sending.
        apiDataSource.postSuggestion(category, message, shopName, shopId)
    }
}
