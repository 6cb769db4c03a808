/*
 * Hosts the AI planner feature as a Compose navigation graph with three screens. The planner
 * screen is the start destination. From it the user can go to the registered dislike-ingredient
 * list and then to the add screen, and each one is pushed onto a single NavHostController back
 * stack. Clicks that leave the graph go to the injected AiPlannerNavigationProvider, whose methods
 * run with this activity as their receiver. The back arrow on the planner screen finishes the
 * activity instead of popping the stack.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients.AddDislikeIngredientsScreen
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerScreen
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.RegisteredDislikeIngredientsScreen
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import timber.log.Timber

@AndroidEntryPoint
class AiPlannerActivity : Hilt_AiPlannerActivity() {
    /**
     * Tagged logger, used only when a product click cannot navigate.
     */
    private val logger = Timber.tag("AiPlannerActivity")

    /**
     * Hilt sets this during super.onCreate, so nothing may read it before that call returns.
     */
    @Inject
    lateinit var navigationProvider: AiPlannerNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent because Hilt performs field injection here, and the click
        // lambdas below read navigationProvider.
        super.onCreate(savedInstanceState)
        setContent {
            // Remembered across recompositions, so every destination shares this one controller
            // and its back stack.
            val navHostController = rememberNavController()
            ZenveraTheme {
                NavHost(
                    navController = navHostController,
                    startDestination = AiPlannerRoute.AiPlannerScreen.route,
                ) {
                    // Destinations and navigate calls both take their strings from AiPlannerRoute,
                    // so they always match.
                    composable(AiPlannerRoute.AiPlannerScreen.route) {
                        // The provider's methods are extensions on AiPlannerActivity declared
                        // inside the interface, so with(navigationProvider) is needed: the
                        // provider is the dispatch receiver and this activity is the extension
                        // receiver.
                        AiPlannerScreen(
                            onClickArrowBack = { finish() },
                            onClickSavedRecipe = {
                                with(navigationProvider) { openDislikeIngredientSettings() }
                            },
                            onClickDislikeIngredients = {
                                navHostController.navigate(AiPlannerRoute.RegisteredDislikeIngredientsScreen.route)
                            },
                            onClickRecipe = { recipe ->
                                with(navigationProvider) { openRecipe(
                                    recipe,
                                ) }
                            },
                            onClickShop = { shop ->
                                with(navigationProvider) { openShop(
                                    shop.id,
                                    shop.displayName,
                                ) }
                            },
                            onClickProduct = { product ->
                                val shopId = product.shop?.id
                                val chainAndShopName = product.shop?.displayName
                                if (shopId != null && chainAndShopName != null) {
                                    // Reached only when the product has a shop whose id and
                                    // display name are both non-null, so they smart-cast to Long
                                    // and String here.
                                    with(navigationProvider) { openProductDetail(
                                        product.id,
                                        shopId,
                                        chainAndShopName,
                                    ) }
                                } else {
                                    // Without both values the click does nothing apart from this
                                    // log line.
                                    logger.e(
                                        "null shopId or null chainAndShopName for navigation to product detail is not allowed",
                                    )
                                }
                            },
                            onClickSendFeedback = {
                                with(navigationProvider) { openPlannerSearch() }
                            },
                        )
                    }
                    // Pushed on top of the planner screen, so its back arrow pops back to it.
                    composable(AiPlannerRoute.RegisteredDislikeIngredientsScreen.route) {
                        RegisteredDislikeIngredientsScreen(
                            onClickArrowBack = { navHostController.popBackStack() },
                            onClickAddDislikeIngredient = {
                                navHostController.navigate(
                                    AiPlannerRoute.AddDislikeIngredientsScreen.route,
                                )
                            },
                        )
                    }
                    composable(AiPlannerRoute.AddDislikeIngredientsScreen.route) {
                        // onBack uses navigateUp and onFinished uses popBackStack. With the
                        // registered-ingredients screen beneath, both return there.
                        AddDislikeIngredientsScreen(
                            onBack = { navHostController.navigateUp() },
                            onFinished = { navHostController.popBackStack() },
                        )
                    }
                }
            }
        }
    }
}
