/*
 * Hosts the recipe memo screen in Compose, with a top bar that closes the activity and a
 * RecipeMemoContent whose clicks go to the injected RecipeMemoNavigationProvider. Edge-to-edge
 * drawing is set up before the content is composed. The Scaffold's insets are passed down as
 * content padding. createIntent builds an explicit intent for starting this activity.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.recipememo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.feature.recipememo.ui.RecipeMemoContent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import javax.inject.Inject

@AndroidEntryPoint
class RecipeMemoActivity : Hilt_RecipeMemoActivity() {
    /**
     * Hilt fills this during super.onCreate, so it is ready before any click callback can run.
     */
    @Inject internal lateinit var navigationProvider: RecipeMemoNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. The status bar is fully transparent, and the navigation bar
        // uses the same translucent white scrim in light and dark modes.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb(),
            )
        )
        super.onCreate(savedInstanceState)

        setContent {
            ZenveraTheme {
                // Both item callbacks call openRecipe with isFromMemo true and isFromHistory
                // false, and the add button delegates to goBack. The content keeps the Scaffold's
                // top padding, but its bottom padding adds 20dp, so a 24dp inset gives 44dp.
                Scaffold(
                    topBar = {
                        ZenveraTopAppBar(
                            title = stringResource(R.string.recipeMemoTitle),
                            navigationIcon = {
                                finish()
                            }
                        )
                    },
                    content = {
                        RecipeMemoContent(
                            onClickRecipeMemoItem = { recipeId, recipeName ->
                                val activity = this@RecipeMemoActivity
                                navigationProvider.openRecipe(
                                    activity,
                                    recipeId = recipeId,
                                    recipeName,
                                    true,
                                    false
                                )
                            },
                            onClickRecipeHistoryItem = { recipeId, recipeName ->
                                val activity = this@RecipeMemoActivity
                                navigationProvider.openRecipe(
                                    activity,
                                    recipeId = recipeId,
                                    recipeName,
                                    true,
                                    false
                                )
                            },
                            onClickAddRecipeMemo = {
                                navigationProvider.goBack(this@RecipeMemoActivity)
                            },
                            contentPadding = PaddingValues(top = it.calculateTopPadding(), bottom = it.calculateBottomPadding() + 20.dp),
                        )
                    }
                )
            }
        }
    }

    companion object {
        /**
         * internal keeps this factory inside the module.
         */
        internal fun createIntent(context: Context) = Intent(context, RecipeMemoActivity::class.java)
    }
}
