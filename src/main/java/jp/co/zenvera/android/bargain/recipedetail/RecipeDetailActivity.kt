/*
 * Hosts the recipe detail screen. The companion factories build the launching intent with the
 * recipe id, name, optional shop id and origin flags. onCreate styles the system bars, renders the
 * Compose screen with view model callbacks, and passes view model transitions to the injected
 * navigation provider. The shop id read back from the intent also serves as the Traceable page id.
 * A lifecycle observer starts a view timer on each resume and logs the duration on each pause.
 */
package jp.co.zenvera.android.bargain.recipedetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.core.android.common.performance.Traceable
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.recipedetail.ui.RecipeDetailScreen
import jp.co.zenvera.android.bargain.recipedetail.ui.RecipeDetailViewModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class RecipeDetailActivity :
    Hilt_RecipeDetailActivity(),
    Traceable by Traceable.Delegate(RecipeDetailActivity::class) {

    private val viewModel by viewModels<RecipeDetailViewModel>()
    /**
     * Lazy so the intent is read once, on the first pageId access, rather than at construction
     * when no intent is attached yet.
     */
    private val shopIdLazy by lazy { getShopId() }

    /**
     * Filled by Hilt during super.onCreate, so it is set before observeTransitions can deliver
     * anything to it.
     */
    @Inject
    lateinit var navigationProvider: RecipeDetailNavigationProvider

    companion object {
        /**
         * Shared key: createIntent writes the shop id under it and getShopId reads it back.
         */
        private const val EXTRA_PAGE_ID_FIELD = "shop_id"

        fun createIntent(
            context: Context,
            recipeId: Long,
            recipeName: String,
            shopId: Long?,
            isFromMemo: Boolean = false,
            isFromHistory: Boolean = false
        ) = Intent(context, RecipeDetailActivity::class.java).apply {
            putExtra("recipe_id", recipeId)
            putExtra("recipe_name", recipeName)
            // A Long? cannot use the primitive long overload, so it goes through the Serializable
            // one; a null shop id is stored as a null extra and read back as null.
            putExtra(EXTRA_PAGE_ID_FIELD, shopId)
            putExtra("from_memo", isFromMemo)
            putExtra("from_history", isFromHistory)
        }

        /**
         * Origin flags keep their false defaults, so this path is neither from memo nor from
         * history.
         */
        fun createIntentFromRecipe(
            context: Context,
            recipe: Recipe,
            shopId: Long? = null
        ) = createIntent(context, recipe.id, recipe.name, shopId)

        // The recipe is identified by the work id here, so the recipe id is left as -1.
        fun createIntentForRecipeWork(
            context: Context,
            recipeWorkId: Long
        ) = createIntent(
            context,
            -1L,
            "",
            null
        ).apply {
            // Added after createIntent, on top of its placeholder id of -1, empty name and null
            // shop id.
            putExtra("recipe_work_id", recipeWorkId)
        }
    }

    /**
     * Yields null when there are no extras or the key is absent; a non-Long value under the key
     * makes the cast throw.
     */
    private fun getShopId(): Long? = intent.extras?.get(EXTRA_PAGE_ID_FIELD) as Long?

    override val pageId: Long? get() = shopIdLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar scrims are transparent in both light and dark mode, while the navigation bar
        // keeps a translucent white scrim in both.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb()
            )
        )
        super.onCreate(savedInstanceState)
        logOnCreate()

        setContent {
            ZenveraTheme {
                // Each remember(viewModel) keeps the same callback across recompositions; the
                // empty-content primary action reuses onClickBack.
                RecipeDetailScreen(
                    viewModel = viewModel,
                    adViewState = remember(viewModel) { viewModel.createAdViewState() },
                    onClickBack = remember(viewModel) { viewModel::onClickBack },
                    onClickMyRecipe = remember(viewModel) { viewModel::goToMyRecipe },
                    onImpIngredientTag = remember(viewModel) { viewModel::logIngredientTagImpressions },
                    onClickIngredientTag = remember(viewModel) { viewModel::onClickIngredientTag },
                    onClickAddMemo = remember(viewModel) { viewModel::onClickAddMemo },
                    onClickEmptyContentPrimary = remember(viewModel) { viewModel::onClickBack },
                    onClickEmptyContentSecondary = remember(viewModel) { viewModel::onClickEmptySecondary },
                    onClickRetry = remember(viewModel) { viewModel::reload },
                    onClickDetail = remember(viewModel) { viewModel::onClickPrProduct },
                    onClickRelatedProduct = remember(viewModel) { viewModel::onClickProduct },
                    onClickRelatedProductReadMore = remember(viewModel) { viewModel::onClickRecipeProducts },
                    dialogOnClickDismiss = remember(viewModel) { viewModel::hideMemoDialog },
                    dialogOnClickDelete = remember(viewModel) { viewModel::deleteMemo },
                )
            }
        }

        // Called after setContent, and observation is tied to this activity's lifecycle.
        observeTransitions()

        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    // Restarts timing on every resume, so each visible span is measured
                    // separately.
                    viewModel.startViewTimer()
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    // Logs the span begun at the matching onResume.
                    viewModel.logViewDuration()
                }
            }
        )
    }

    private fun observeTransitions() {
        viewModel.transitions.observe(this) {
            // Each emitted transition is cast to RecipeDetailTransition, and any other type throws
            // here.
            navigationProvider.navigate(this, it as RecipeDetailTransition)
        }
    }
}
