/*
 * Loads one recipe's detail, related products and ingredient tags from saved navigation arguments
 * and publishes them as a single UI state, along with memo, ad and one-shot navigation signals.
 * The three cold flows are combined in loadRecipe, which runs at construction and again on reload.
 * Each collection calls the use cases again, and the recipe flow also updates recipeId,
 * advertiserId and the recipe name as a side effect. User actions turn into RecipeDetailTransition
 * values on the LiveEvent or string resource ids on the channel. Impression logs are guarded by
 * flags so that later reloads do not repeat them.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainProductImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.RecipeImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepository
import jp.co.zenvera.android.bargain.log.log.recipe.RecipeLog
import jp.co.zenvera.android.bargain.log.log.recipe.RecipeMemoLog
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailTransition
import jp.co.zenvera.android.bargain.usecase.recipedetail.GetRecipeDetailUseCase
import jp.co.zenvera.android.bargain.usecase.recipedetail.GetRecipeIngredientTagUseCase
import jp.co.zenvera.android.bargain.usecase.recipememo.RecipeMemoUseCase
import jp.co.zenvera.android.bargain.usecase.reciperelatedproducts.GetRecipeRelatedProductsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class RecipeDetailViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val recipeMemoUseCase: RecipeMemoUseCase,
    private val getRecipeRelatedProductsUseCase: GetRecipeRelatedProductsUseCase,
    private val getRecipeDetailUseCase: GetRecipeDetailUseCase,
    private val getRecipeIngredientTagUseCase: GetRecipeIngredientTagUseCase,
    private val adManager: AdManager,
    private val savedStateHandle: SavedStateHandle,
    recipeMemoRepository: RecipeMemoRepository,
) : ViewModel() {

    /**
     * Starts from the saved argument, or 0 if it is absent. The loaded recipe overwrites it, so
     * later logs and memo actions use the id the server returned.
     */
    private var recipeId: Long = savedStateHandle["recipe_id"] ?: 0L

    // イベント
    private val liveEvent = LiveEvent<Any>()
    /**
     * Carries one-shot RecipeDetailTransition objects for the screen to turn into navigation.
     */
    val transitions: LiveData<Any> = liveEvent

    // メモ
    private val memoDialogVisible = mutableStateOf(false)
    val memoDialogVisibleState: State<Boolean> = memoDialogVisible

    // ビューステート
    private val uiState = MutableStateFlow<RecipeDetailUiState>(RecipeDetailUiState.Loading)
    val state: StateFlow<RecipeDetailUiState> = uiState

    private val recipeNameLiveData = MutableLiveData<String>(savedStateHandle["recipe_name"] ?: "")
    val recipeName: LiveData<String> = recipeNameLiveData

    // 1回だけ送信可能なイベント
    private val eventChannel = Channel<Int>(capacity = 1)
    /**
     * With capacity 1, a second send waits while one id is still unread. receiveAsFlow gives each
     * id to one collector only.
     */
    val eventFlow: Flow<Int> = eventChannel.receiveAsFlow()

    /**
     * Stays null until a recipe with an advertiser loads. PR impressions and PR clicks do nothing
     * while it is null.
     */
    private var advertiserId: Long? = null

    // メモ
    val memoFlow = recipeMemoRepository.observeMemo(recipeId).map { it != null }

    // 広告
    fun createAdViewState(): AdViewState = AdViewState.NormalAd(adManager.getRecipeDetailAd().bottom)

    // 画像のコンフィグ
    private var recipeImageConfigs = RecipeImageRequestConfig.createRecipeConfigs(context)
    /**
     * Holds one cropped-image config, which is passed as the image configs to the related-products
     * use case.
     */
    private var productImageConfigs = listOf(
        BargainProductImageRequestConfig.createCroppedProductConfig(context)
    )

    // 履歴またはメモから遷移したかどうか
    private val fromHistoryOrMemo = fromMemo || fromHistory

    /**
     * Cold flow: every collection runs the detail use case again. On failure it emits nothing and
     * sets an Error state instead, so anything combined with it never receives a value.
     */
    private val recipeFlow = flow {
        val result = getRecipeDetailUseCase.getRecipeDetail(
            recipeId = recipeId,
            shopId = shopId,
            recipeWorkId = recipeWorkId,
            imageRequestConfigs = recipeImageConfigs,
        )
        // レシピ取得
        result.getOrNull()?.let {
            // Saved for the log calls below and in the click handlers.
            advertiserId = it.advertiser?.id
            recipeId = it.id
            // postValue is used because this flow is collected on Dispatchers.Default.
            recipeNameLiveData.postValue(it.name)
            emit(it)
        }

        // メモから取ってこれなかった時はnotFoundとして返す
        result.exceptionOrNull()?.let { throwable ->
            val errorType =
                if (throwable is GetRecipeDetailUseCase.RecordNotFoundException && fromMemo) {
                    // A missing record is reported as NotFound only when the screen was opened
                    // from a memo. For example, the same exception reached from search becomes
                    // Other.
                    RecipeDetailErrorType.NotFound
                } else {
                    RecipeDetailErrorType.Other(throwable)
                }

            uiState.value = RecipeDetailUiState.Error(errorType)
        }
    }

    // ログ関連
    private var viewStartTime: Long = 0L
    private var productListLogged = false
    private var relatedProductsLogged = false
    private var ingredientTagsLogged = false
    private var prLogged = false

    /**
     * Failures become an empty list, so combine can still emit and the recipe is shown without
     * products.
     */
    val productsFlow = flow {
        val result = getRecipeRelatedProductsUseCase.getRecipeRelatedProducts(
            imageRequestConfigs = productImageConfigs,
            fromMemoOrHistory = fromHistoryOrMemo,
            shopId = shopId,
            recipeId = recipeId,
            recipeWorkId = recipeWorkId,
        )
        result.getOrNull()?.let { emit(it) }

        result.exceptionOrNull()?.let {
            logger.d(it)
            emit(emptyList())
        }
    }

    /**
     * Uses the same fallback: an error is logged and an empty list is emitted.
     */
    private val ingredientTagsFlow = flow {
        val result = getRecipeIngredientTagUseCase.getRecipeIngredientTags(recipeId, shopId)

        result.getOrNull()?.let { emit(it) }

        result.exceptionOrNull()?.let {
            logger.d(it)
            emit(emptyList())
        }
    }

    /**
     * These getters read the saved state on every access and have no cached copy.
     */
    private val fromMemo: Boolean
        get() = savedStateHandle["from_memo"] ?: false

    private val fromHistory: Boolean
        get() = savedStateHandle["from_history"] ?: false

    private val recipeWorkId: Long?
        get() = savedStateHandle["recipe_work_id"]

    private val shopId: Long?
        get() = savedStateHandle["shop_id"]

    /**
     * The shop id is passed as null when the screen was opened from history or a memo.
     */
    private fun emitGoToRecipeProduct(highlightIngredientId: Long?) {
        liveEvent.value =
            RecipeDetailTransition.GoToRecipeProduct(
                if (fromHistoryOrMemo) null else shopId,
                recipeId,
                highlightIngredientId
            )
    }

    private val logger
        get() = Timber.tag("RecipeDetailViewModel")

    init {
        loadRecipe()
    }

    /**
     * combine emits only after all three flows have emitted once. Because each flow emits at most
     * once, one run gives at most one Displayed state. Each reload starts another collection in
     * viewModelScope.
     */
    private fun loadRecipe() {
        viewModelScope.launch(Dispatchers.Default) {
            combine(recipeFlow, productsFlow, ingredientTagsFlow, ::Triple)
                .collect { (recipe, products, tags) ->
                    createAdViewState()
                    uiState.value = RecipeDetailUiState.Displayed(DisplayData(recipe, products, tags))
                    RecipeLog.logRecipeImpression(recipe.id, advertiserId)

                    // For example, five products log one "more" impression and two products do
                    // not. This flag is set at once, so the impression is logged only once.
                    if (!relatedProductsLogged && products.isNotEmpty() && products.size > 3) {
                        RecipeLog.logRelatedProductMoreImpression(
                            recipeId,
                            advertiserId,
                        )
                        relatedProductsLogged = true
                    }

                    // The first three products each get one impression log. The flag is set inside
                    // the coroutine, and only when the list is non-empty, so an empty first load
                    // lets a reload try again.
                    if (!productListLogged) {
                        viewModelScope.launch(Dispatchers.IO) {
                            products.takeIf { it.isNotEmpty() }?.let {
                                it.take(3).forEach { product ->
                                    RecipeLog.logRelatedProductImpression(
                                        recipeId,
                                        product.id,
                                        advertiserId
                                    )
                                }
                                productListLogged = true
                            }
                        }
                    }

                    // A PR impression needs both an advertiser and a pickup product. Until both
                    // exist, prLogged stays false.
                    if (!prLogged) {
                        viewModelScope.launch(Dispatchers.IO) {
                            advertiserId?.let { advertiserId ->
                                recipe.prPickupProduct?.let {
                                    RecipeLog.logPrProductImpression(
                                        recipeId = recipeId,
                                        prProductId = it.id,
                                        advertiserId = advertiserId,
                                        isPickup = it.isPickup
                                    )
                                    prLogged = true
                                }
                            }
                        }
                    }
                }
        }
    }

    fun goToMyRecipe() {
        liveEvent.value = RecipeDetailTransition.GoToMyRecipe
    }

    fun onClickBack() {
        liveEvent.value = RecipeDetailTransition.GoToBack
    }

    /**
     * Navigation back is sent right away, without waiting for the memo deletion or its log on IO.
     */
    fun onClickEmptySecondary() {
        viewModelScope.launch(Dispatchers.IO) {
            recipeMemoUseCase.deleteMemo(recipeId)
            RecipeMemoLog.logDeleteMemoRecipe(
                recipeId,
                advertiserId,
                RecipeMemoLog.Via.RECIPE_DETAIL
            )
        }
        liveEvent.value = RecipeDetailTransition.GoToBack
    }

    /**
     * Products without a shop are ignored, with no log and no navigation.
     */
    fun onClickProduct(product: Product) {
        product.shop?.let { shop ->
            RecipeLog.logRelatedProductClick(recipeId, product.id, advertiserId)
            liveEvent.value =
                RecipeDetailTransition.GoToProductDetail(
                    product,
                    shop.id,
                    shop.displayName
                )
        }
    }

    fun onClickRecipeProducts() {
        RecipeLog.logRelatedProductMoreClick(recipeId, advertiserId)
        emitGoToRecipeProduct(null)
    }

    fun onClickPrProduct(prProduct: Recipe.PrProduct) {
        advertiserId?.let {
            RecipeLog.logPrProductClick(recipeId, prProduct.id, it, prProduct.isPickup)
            liveEvent.value = RecipeDetailTransition.GoToWeb(prProduct.url)
        }
    }

    /**
     * The recipeId parameter shadows the field, so the click log uses the caller's id while
     * emitGoToRecipeProduct uses the field.
     */
    fun onClickIngredientTag(recipeId: Long, ingredientId: Long) {
        RecipeLog.OverlayLink.logOverlayLinkClick(recipeId, ingredientId)
        emitGoToRecipeProduct(ingredientId)
    }

    fun onBackPressed() {
        liveEvent.value = RecipeDetailTransition.GoToBack
    }

    fun reload() {
        loadRecipe()
    }

    /**
     * Sends the result message before logging, then closes the dialog after the deletion has
     * finished.
     */
    fun deleteMemo() {
        viewModelScope.launch(Dispatchers.IO) {
            recipeMemoUseCase.deleteMemo(recipeId)
            eventChannel.send(R.string.u0)
            RecipeMemoLog.logDeleteMemoRecipe(
                recipeId,
                advertiserId,
                RecipeMemoLog.Via.RECIPE_DETAIL,
            )
            memoDialogVisible.value = false
        }
    }

    fun hideMemoDialog() {
        memoDialogVisible.value = false
    }

    /**
     * An existing memo opens the delete dialog. Otherwise a message is sent, and the recipe is
     * fetched again because recipeFlow is cold.
     */
    fun onClickAddMemo(alreadyExistsMemo: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            if (alreadyExistsMemo) {
                memoDialogVisible.value = true
            } else {
                eventChannel.send(R.string.r0)
                // A failed fetch inside recipeFlow sets uiState to Error. Keeping the earlier
                // state lets the code put the screen back when no recipe comes back.
                val displayedState = uiState.value
                val currentRecipe = recipeFlow.firstOrNull()
                if (currentRecipe == null) {
                    uiState.value = displayedState
                } else {
                    saveRecipeMemo(currentRecipe)
                }
            }
        }
    }

    private fun saveRecipeMemo(currentRecipe: Recipe) {
        viewModelScope.launch(Dispatchers.IO) {
            recipeMemoUseCase.saveMemo(currentRecipe)
            RecipeMemoLog.logAddMemoRecipe(recipeId, advertiserId, RecipeMemoLog.Via.RECIPE_DETAIL)
        }
    }

    /**
     * logViewDuration measures from this point, so this call must come first. Otherwise
     * viewStartTime is still 0.
     */
    fun startViewTimer() {
        viewStartTime = SystemClock.uptimeMillis()
    }

    fun logViewDuration() {
        // Integer division truncates. For example, a start at 10_000 ms and a reading of 12_750 ms
        // give 2 seconds.
        val viewDurationSec = (SystemClock.uptimeMillis() - viewStartTime) / 1000
        RecipeLog.InView.logInView(recipeId, viewDurationSec, advertiserId)
    }

    /**
     * first() collects the tag flow again, which calls the use case again. Each tag logs one
     * impression with the field recipeId. The flag is set even when the list is empty.
     */
    fun logIngredientTagImpressions() {
        if (!ingredientTagsLogged) {
            viewModelScope.launch(Dispatchers.IO) {
                ingredientTagsFlow
                    .first()
                    .takeIf { it.isNotEmpty() }
                    ?.forEach { RecipeLog.OverlayLink.logOverlayLinkImpression(recipeId, it.ingredientId) }
                ingredientTagsLogged = true
            }
        }
    }
}
