package jp.co.zenvera.android.bargain.data.repository.suggestion

import jp.co.zenvera.android.bargain.model.enums.SuggestionCategory
import org.json.JSONException

/**
 * The shop name and shop id may be null.
 */
interface SuggestionRepository {
    @Throws(JSONException::class)
    suspend fun postSuggestion(category: SuggestionCategory, message: String, shopName: String?, shopId: Long?)
}
