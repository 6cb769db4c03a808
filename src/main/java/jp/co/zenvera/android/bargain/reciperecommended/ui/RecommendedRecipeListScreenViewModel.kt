/*
 * Runs a recommended-recipe list screen in one of two modes, past or current, chosen by the
 * assisted flag kept in isLoading. Building the view model starts a background load. The load
 * fetches recommendations and, only in current mode, picks today's entry as a featured item and
 * fetches its ingredient tags. The remaining recipes are published as list rows, with an ad row
 * after every three. Adding or deleting a memo goes through the memo use case, sends a string
 * resource id to effects and writes a log entry whose via value depends on the same mode flag.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui

import android.content.Context

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.log.log.recipe.RecipeMemoLog
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeFeaturedViewState
import jp.co.zenvera.android.bargain.reciperecommended.findActivity
import jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeListContract.ScreenState
import jp.co.zenvera.android.bargain.usecase.memo.GetObservableRecipeMemoUseCase
import jp.co.zenvera.android.bargain.usecase.recipedetail.GetRecipeIngredientTagUseCase
import jp.co.zenvera.android.bargain.usecase.recipememo.RecipeMemoUseCase
import jp.co.zenvera.android.bargain.usecase.recommendedrecipe.GetRecommendedRecipeUseCase
import jp.co.zenvera.android.common.aac.ScopedViewModel
import jp.co.zenvera.android.common.extension.launchOnDefault

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

import org.threeten.bp.LocalDate

import timber.log.Timber

/**
 * The two assisted values come from the caller through Factory, and Hilt injects the rest.
 */
class RecommendedRecipeListScreenViewModel @AssistedInject constructor(
    @Assisted
    isPast: Boolean,
    @Assisted
    private val imageRequestConfigs: List<ImageRequestConfig>,
    private val getRecommendedRecipeUseCase: GetRecommendedRecipeUseCase,
    private val getRecipeIngredientTagUseCase: GetRecipeIngredientTagUseCase,
    private val recipeMemoUseCase: RecipeMemoUseCase,
    getObservableRecipeMemoUseCase: GetObservableRecipeMemoUseCase,
    adManager: AdManager,
) : ScopedViewModel(), RecommendedRecipeListContract.ViewModel {

    @AssistedFactory
    interface Factory {
        fun create(isPast: Boolean, imageRequestConfigs: List<ImageRequestConfig>): RecommendedRecipeListScreenViewModel
    }

    /**
     * Holds the isPast flag, and every past-versus-current branch in this class reads it.
     */
    override val isLoading: Boolean = isPast

    /**
     * Starts as Loading, turns Completed only after a successful load and turns Error on failure.
     */
    override val recipes = MutableStateFlow<ScreenState>(ScreenState.Loading)
    /**
     * Stays null until a featured recipe is found, and a later refresh never clears an earlier
     * value.
     */
    override val screenState = MutableStateFlow<RecommendedRecipeFeaturedViewState?>(null)
    override val uiState = MutableStateFlow<List<RecommendedRecipeItemViewState>>(emptyList())

    /**
     * Emits the recipe ids of the saved memos each time the memo stream emits.
     */
    override val adEvents = getObservableRecipeMemoUseCase.observeRecipeMemos()
        .map { list -> list.map { it.recipeId } }

    /**
     * With capacity 1, one message buffers without suspending, and each message reaches only one
     * collector of effects.
     */
    private val messageChannel = Channel<Int>(1)
    override val effects: Flow<Int> = messageChannel.receiveAsFlow()

    /**
     * Implemented as a getter, so every use calls Timber.tag again.
     */
    private val logger get() = Timber.tag(TAG)

    /**
     * topAd and bottomAd are null in past mode, where only a middle ad exists.
     */
    val topAd: AdViewState?
    private val middleAd: AdViewState
    val bottomAd: AdViewState?

    init {
        loadRecommendedRecipes()

        // Past mode takes only the middle ad of the history ads, and current mode takes top,
        // middle and bottom from today's ads.
        if (isLoading) {
            topAd = null
            middleAd = AdViewState.NormalAd(adManager.getHistoryRecipeAd().middle)
            bottomAd = null
        } else {
            val ad = adManager.getTodayRecipeAd()
            topAd = AdViewState.NormalAd(ad.top)
            middleAd = AdViewState.NormalAd(ad.middle)
            bottomAd = AdViewState.NormalAd(ad.bottom)
        }
    }

    private fun loadRecommendedRecipes() {
        launchOnDefault {
            // Loading is emitted again on each call, so a refresh shows progress even after an
            // earlier Completed or Error.
            recipes.emit(ScreenState.Loading)

            val result = getRecommendedRecipeUseCase.getRecommendedRecipes(
                isPast = isLoading,
                imageRequestConfigs = imageRequestConfigs,
            )

            // Runs only when the result succeeded.
            result.getOrNull()?.let { recommendations ->
                val today = LocalDate.now()

                // Matches on LocalDate.now(), and find keeps only the first recommendation dated
                // today.
                val featured = if (!isLoading) {
                    recommendations.find { recommended -> recommended.date == today }
                } else {
                    null
                }

                // If fetching the tags fails, the featured state is still emitted, with null tags.
                featured?.let { recommended ->
                    val tags = getRecipeIngredientTagUseCase
                        .getRecipeIngredientTags(recommended.recipe.id, null)
                        .getOrNull()

                    screenState.emit(
                        RecommendedRecipeFeaturedViewState(
                            recommendedRecipe = recommended,
                            ingredientTags = tags,
                        )
                    )
                }

                // The filter compares with equals, so the featured entry drops out of the rows. In
                // past mode featured is null and every entry is kept.
                uiState.emit(buildItems(recommendations.filter { it != featured }))

                recipes.emit(ScreenState.Completed)
            }

            // Exactly one of these two paths runs per result. A failure is published as Error and
            // then logged at debug level.
            result.exceptionOrNull()
                ?.also(::emitError)
                ?.also(logger::d)
        }
    }

    private fun emitError(throwable: Throwable) {
        // tryEmit on a MutableStateFlow never fails, so a call from a non-suspending context is
        // enough.
        recipes.tryEmit(ScreenState.Error(throwable))
    }

    /**
     * Reloads through the same path as the first load.
     */
    override fun refresh() {
        loadRecommendedRecipes()
    }

    override fun deleteMemo(recipe: Recipe) {
        launchOnDefault {
            // The memo is deleted first, then the message is queued, then the deletion is logged.
            recipeMemoUseCase.deleteMemo(recipe.id)
            messageChannel.send(R.string.u0)

            // advertiserId is null when the recipe has no advertiser, and the log is still
            // written.
            recipe.advertiser?.id.let { advertiserId ->
                RecipeMemoLog.logDeleteMemoRecipe(
                    recipeId = recipe.id,
                    advertiserId = advertiserId,
                    via = if (isLoading) {
                        RecipeMemoLog.Via.PREVIOUS_RECOMMENDED_CALENDAR_RECIPE
                    } else {
                        RecipeMemoLog.Via.RECOMMENDED_CALENDAR_RECIPE
                    },
                )
            }
        }
    }

    /**
     * Mirrors deleteMemo but saves the memo and sends a different message id.
     */
    override fun onClickAddMemo(recipe: Recipe) {
        launchOnDefault {
            recipeMemoUseCase.saveMemo(recipe)
            messageChannel.send(R.string.r0)

            recipe.advertiser?.id.let { advertiserId ->
                RecipeMemoLog.logAddMemoRecipe(
                    recipeId = recipe.id,
                    advertiserId = advertiserId,
                    via = if (isLoading) {
                        RecipeMemoLog.Via.PREVIOUS_RECOMMENDED_CALENDAR_RECIPE
                    } else {
                        RecipeMemoLog.Via.RECOMMENDED_CALENDAR_RECIPE
                    },
                )
            }
        }
    }

    /**
     * An ad row goes before each index that is a nonzero multiple of 3. For example, seven recipes
     * give R0 R1 R2 Ad R3 R4 R5 Ad R6, and fewer than four recipes give no ad.
     */
    fun buildItems(recommendedRecipes: List<RecommendedRecipe>): List<RecommendedRecipeItemViewState> = buildList {
        recommendedRecipes.forEachIndexed { index, recommendedRecipe ->
            if (index != 0 && index % 3 == 0) {
                // 3件ごとに広告を挟む
                add(RecommendedRecipeItemViewState.Ad(middleAd))
            }
            add(RecommendedRecipeItemViewState.Recipe(recommendedRecipe))
        }
    }

    /**
     * Lets code outside injection, such as a composable with only a Context, get the Factory from
     * the activity's Hilt component.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface ActivityCreatorEntryPoint {
        fun getFactory(): Factory
    }

    companion object {
        private const val TAG = "RecommendedRecipeListScreenViewModel"

        /**
         * Resolves the activity from the context and reads the Factory from that activity's
         * component, so the activity must be Hilt-enabled.
         */
        fun getFactory(
            context: Context,
        ): Factory {
            return context.findActivity().let { activity ->
                EntryPoints
                    .get(
                        activity,
                        ActivityCreatorEntryPoint::class.java
                    )
                    .getFactory()
            }
        }
    }
}
