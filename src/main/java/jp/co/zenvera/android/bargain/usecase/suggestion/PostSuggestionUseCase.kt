/*
 * Turns each of three suggestion request shapes into one repository post, supplying the category
 * and shop fields that the shape implies. Shop feedback is always sent as FEEDBACK_FOR_SHOP with
 * exactly one of shop id or shop name set. Other feedback carries its own category, with both shop
 * fields null.
 */
package jp.co.zenvera.android.bargain.usecase.suggestion

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.suggestion.SuggestionRepository
import jp.co.zenvera.android.bargain.model.enums.SuggestionCategory

class PostSuggestionUseCase @Inject constructor(
    private val repository: SuggestionRepository,
) {

    /**
     * Each subtype decides which shop field is sent, so a request built here can never carry both
     * shopId and shopName.
     */
    sealed class Request {
        data class SuggestionToShopWithShopId(val message: String, val shopId: Long) : Request()
        data class SuggestionToShopWithoutShopId(val message: String, val shopName: String) : Request()
        data class SuggestionOtherThanToShop(val message: String, val category: SuggestionCategory) : Request()
    }

    /**
     * The when covers every sealed subtype, and the function suspends until the repository call
     * returns.
     */
    suspend fun postSuggestion(request: Request) {
        when (request) {
            is Request.SuggestionToShopWithShopId -> {
                repository.postSuggestion(
                    category = SuggestionCategory.FEEDBACK_FOR_SHOP,
                    message = request.message,
                    shopName = null,
                    shopId = request.shopId
                )
            }
            is Request.SuggestionToShopWithoutShopId -> {
                repository.postSuggestion(
                    category = SuggestionCategory.FEEDBACK_FOR_SHOP,
                    message = request.message,
                    shopName = request.shopName,
                    shopId = null
                )
            }
            is Request.SuggestionOtherThanToShop -> {
                repository.postSuggestion(
                    category = request.category,
                    message = request.message,
                    shopName = null,
                    shopId = null
                )
            }
        }
    }
}
