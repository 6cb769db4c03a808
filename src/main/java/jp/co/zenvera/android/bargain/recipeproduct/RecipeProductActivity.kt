/*
 * Hosts the recipe-related product list. It sets up edge-to-edge drawing, then renders
 * RecipeProductScreen inside ZenveraTheme, wiring the screen's callbacks to the view model and to
 * an injected navigation provider. The companion builds intents whose extras become the view
 * model's saved-state arguments, keyed either by shop, recipe and ingredient or by campaign.
 */
package jp.co.zenvera.android.bargain.recipeproduct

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
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.recipeproduct.composable.RecipeProductScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class RecipeProductActivity : Hilt_RecipeProductActivity() {

    @Inject
    lateinit var navigationProvider: RecipeProductNavigationProvider

    private val viewModel: RecipeProductViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        val whiteTranslucent = ZenveraPalette.whiteTranslucent
        // Runs before super.onCreate and setContent so the window is set up before content
        // attaches. The status bar stays transparent, and the navigation bar uses the palette's
        // translucent white in both light and dark modes.
        enableEdgeToEdge(SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT), SystemBarStyle.auto(whiteTranslucent.toArgb(), whiteTranslucent.toArgb()))
        super.onCreate(savedInstanceState)
        logOnCreate()
        setContent {
            ZenveraTheme {
                // Back finishes the activity, a product click is logged before navigating to that
                // product's detail, and retry reloads through the view model.
                RecipeProductScreen(viewModel, { finish() }, { product ->
                    viewModel.logProductClick(product)
                    navigationProvider.navigate(this, RecipeProductTransition.GoToProductDetail(product))
                }, viewModel::onClickRetry)
            }
        }
    }

    companion object {

        fun createIntent(context: Context, shopId: Long?, recipeId: Long?, ingredientId: Long?): Intent =
            Intent(context, RecipeProductActivity::class.java).apply {
                putExtra("shop_id", shopId)
                putExtra("recipe_id", recipeId)
                putExtra("ingredient_id", ingredientId)
            }

        /**
         * Sets only campaign_id, so the view model's shop, recipe and ingredient lookups read
         * null.
         */
        fun createCampaignIntent(context: Context, campaignId: Long): Intent =
            Intent(context, RecipeProductActivity::class.java).apply {
                putExtra("campaign_id", campaignId)
            }
    }
}
