/*
 * Declares the contract for sending one suggestion with a category and a message, plus an optional
 * shop name and id.
 */
package jp.co.zenvera.android.bargain.data.source.suggestion

import jp.co.zenvera.android.bargain.model.enums.SuggestionCategory

import org.json.JSONException

interface SuggestionApiDataSource {

    @Throws(JSONException::class)
    suspend fun postSuggestion(
        category: SuggestionCategory,
        message: String,
        shopName: String?,
        shopId: Long?,
    )
}
