/*
 * Keeps the AI planner's excluded-ingredient list in a StateFlow and uses the API data source to
 * search for, register and delete ingredients. Each new collector of registeredExcludeIngredients
 * triggers a fresh fetch, so collectors first see an empty list and then the server's list.
 * Registering refetches the whole list. Deleting instead removes the id from the local copy after
 * the API call returns. Search results are returned directly and never go into the flow.
 */
package jp.co.zenvera.android.bargain.data.repository.aiplanner.excludeingredient

import javax.inject.Singleton
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.toRecipeIngredientTag
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.source.aiplanner.AiPlannerExcludeIngredientApiDataSource
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import javax.inject.Inject

@Singleton
class AiPlannerExcludeIngredientRepository @Inject constructor(
    private val excludeIngredientApiDataSource: AiPlannerExcludeIngredientApiDataSource
) {

    // region 登録済みの食材タグ関連

    private val _registeredExcludeIngredients =
        MutableStateFlow<List<RecipeIngredientTag>?>(emptyList())

    // 購読開始時に登録済みの食材を再取得する
    val registeredExcludeIngredients: SharedFlow<List<RecipeIngredientTag>?> =
        _registeredExcludeIngredients.onSubscription {
            // This runs inside each collection, so a failed fetch is thrown to that collector.
            refreshRegisteredExcludeIngredients()
        }

    private suspend fun refreshRegisteredExcludeIngredients() {
        _registeredExcludeIngredients.value =
            excludeIngredientApiDataSource.fetchRegisteredExcludeIngredients().map { it.toRecipeIngredientTag() }
    }

    /**
     * AIプランナーで除外設定済の食材を削除します。
     */
    suspend fun deleteRegisteredExcludeIngredients(ingredientId: Long) {
        // If this call throws, the filter below never runs and the local list is left unchanged.
        excludeIngredientApiDataSource.deleteExcludeIngredients(ingredientId = ingredientId)
        // A null value stays null. Otherwise every tag except the removed id is kept, for example
        // ids [3, 5] with 5 deleted give [3].
        _registeredExcludeIngredients.value = _registeredExcludeIngredients.value?.filter {
            it.ingredientId != ingredientId
        }
    }

    /**
     * AIプランナーで除外する食材を登録します。
     */
    suspend fun registerExcludeIngredient(ingredientIds: LongArray) {
        excludeIngredientApiDataSource.registerExcludeIngredients(ingredientIds)
        // Refetching here makes the flow show the list as the server now holds it, rather than
        // merging the ids locally.
        refreshRegisteredExcludeIngredients()
    }

    // endregion

    // region 食材名での検索

    /**
     * AIプランナーで除外可能な食材を検索します。
     * @throws UnexpectedResponseException 不正な応答があった場合
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun searchExcludeIngredients(keyword: String): List<RecipeIngredientTag> {
        return excludeIngredientApiDataSource.searchExcludeIngredients(keyword).map { it.toRecipeIngredientTag() }
    }

    // endregion
}
