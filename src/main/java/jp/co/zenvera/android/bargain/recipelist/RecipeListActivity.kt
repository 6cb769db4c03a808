/*
 * Hosts the recipe list screen for one shop. The intent from createIntent carries the shop id as
 * the "shopId" extra, and the Hilt view model reads it back through its SavedStateHandle. onCreate
 * sets up edge-to-edge system bars, then composes RecipeListScreen inside ZenveraTheme. It wires
 * the screen's callbacks to finish, the view model's retry, and the injected navigation provider.
 */
package jp.co.zenvera.android.bargain.recipelist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.recipelist.composable.RecipeListScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class RecipeListActivity : Hilt_RecipeListActivity() {

    @Inject
    lateinit var navigationProvider: RecipeListNavigationProvider

    private val viewModel by viewModels<RecipeListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(
                ZenveraPalette.systemBarBackground.toArgb(),
                ZenveraPalette.systemBarBackground.toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)
        setContent {
            ZenveraTheme {
                RecipeListScreen(
                    viewModel,
                    { finish() },
                    viewModel::onClickRetry,
                    {
                        viewModel.logRecipeView(it)
                        // A tap first logs the view, then passes navigation to the injected
                        // provider along with the shop id the view model resolved.
                        navigationProvider.navigate(this, RecipeListTransition.GoToRecipe(it, viewModel.shopId))
                    },
                )
            }
        }
    }

    companion object {
        fun createIntent(context: Context, shopId: Long): Intent {
            return Intent(context, RecipeListActivity::class.java).apply {
                // The key must stay "shopId" to match the lookup in RecipeListViewModel.shopId, or
                // the shop id there falls back to 0.
                putExtra("shopId", shopId)
            }
        }
    }
}
