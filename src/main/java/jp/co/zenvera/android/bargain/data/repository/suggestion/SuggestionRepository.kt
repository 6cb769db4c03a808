package jp.co.zenvera.android.bargain.data.repository.suggestion

import jp.co.zenvera.android.bargain.model.enums.SuggestionCategory
import org.json.JSONException

/**
 * All three details after category may be null.
 */
interface SuggestionRepository {
    @Throws(JSONException::class)
    suspend fun postSuggestion(category: SuggestionCategory, message: String?, shopName: String?, shopId: Long?)
}
