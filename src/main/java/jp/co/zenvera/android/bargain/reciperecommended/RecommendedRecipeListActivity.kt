/*
 * Hosts the recommended recipe list as a single Compose navigation destination. The
 * activity-scoped ViewModel emits navigation actions, and the injected router carries them out.
 * Each destination gets its own screen ViewModel, built through assistedViewModel from the isPast
 * flag and the shared image request configs. Both ViewModels go to RecommendedRecipeScreen, along
 * with the NavController and the screen ViewModel's two ad states.
 */
package jp.co.zenvera.android.bargain.reciperecommended

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.RecipeImageRequestConfig
import jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeListContract
import jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeListScreenViewModel
import jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeListViewModel
import jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class RecommendedRecipeListActivity : Hilt_RecommendedRecipeListActivity() {

    companion object {
        /**
         * The intent carries no extras, so the list opens at the start route with isPast false.
         */
        fun createIntent(context: Context) =
            Intent(context, RecommendedRecipeListActivity::class.java)
    }

    @Inject
    lateinit var activityRouter: RecommendedRecipeNavigationProvider

    /**
     * Scoped to the activity, so it outlives individual destinations and is passed to each screen
     * as parentViewModel.
     */
    private val activityViewModel: RecommendedRecipeListContract.ActivityViewModel by viewModels<RecommendedRecipeListViewModel>()

    /**
     * Built on first use from this activity, then reused by every screen ViewModel that is
     * created.
     */
    private val imageRequestConfigs by lazy {
        RecipeImageRequestConfig.createRecipeConfigs(this)
    }

    private fun observeActions() {
        // Null events are skipped. Each non-null action is handed to the router with this activity
        // as context.
        activityViewModel.events.observe(this) { action ->
            action?.let {
                activityRouter.navigate(this, action)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge 2 Edge
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb()
            )
        )

        super.onCreate(savedInstanceState)

        // Registered with the activity as lifecycle owner, so events are delivered only while the
        // activity is at least started.
        observeActions()

        setContent {
            val navController = rememberNavController()

            ZenveraTheme {
                // The start destination is the route pattern itself, so the first screen takes the
                // isPast default.
                NavHost(
                    navController = navController,
                    startDestination = "recommended_recipe?isPast={isPast}"
                ) {
                    composable(
                        route = "recommended_recipe?isPast={isPast}",
                        arguments = listOf(navArgument("isPast") {
                            type = NavType.BoolType
                            // The default also applies when the route is opened without a query.
                            // For example, recommended_recipe yields false and
                            // recommended_recipe?isPast=true yields true.
                            defaultValue = false
                        })
                    ) { entry ->
                        val isPast = entry.arguments?.getBoolean("isPast") ?: false
                        // The owner here is the back stack entry, so assistedViewModel uses its
                        // custom factory and the lambda runs once per entry. The SavedStateHandle
                        // passed to the lambda is ignored; isPast is read from the entry arguments
                        // above.
                        val screenViewModel =
                            assistedViewModel {
                                RecommendedRecipeListScreenViewModel.getFactory(this@RecommendedRecipeListActivity)
                                    .create(isPast, imageRequestConfigs)
                            }
                        // The top and bottom ad states are read from the screen ViewModel, so each
                        // entry has its own ads.
                        RecommendedRecipeScreen(
                            parentViewModel = activityViewModel,
                            viewModel = screenViewModel,
                            navController = navController,
                            adState = screenViewModel.topAd,
                            bottomAdState = screenViewModel.bottomAd
                        )
                    }
                }
            }
        }
    }
}
