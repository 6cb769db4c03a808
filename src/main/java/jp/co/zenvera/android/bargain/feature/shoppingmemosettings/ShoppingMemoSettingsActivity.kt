/*
 * Hosts the shopping memo settings screen as a Hilt-injected activity that callers open through
 * the companion's intent factory. On creation it sets up edge-to-edge system bars, runs the normal
 * activity setup and then installs the Compose screen inside the app theme, so the whole screen
 * draws with the shared design tokens.
 */
package jp.co.zenvera.android.bargain.feature.shoppingmemosettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui.ShoppingMemoSettingsScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class ShoppingMemoSettingsActivity : Hilt_ShoppingMemoSettingsActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ShoppingMemoSettingsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light styles keep dark bar icons in both light and dark mode; the status bar is fully
        // transparent, while the navigation bar gets a translucent white scrim.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                scrim = Color.Transparent.toArgb(),
                darkScrim = Color.Transparent.toArgb()
            ),
            navigationBarStyle = SystemBarStyle.light(
                scrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb()
            )
        )
        super.onCreate(savedInstanceState)
        setContent {
            ZenveraTheme {
                // The back arrow simply finishes this activity.
                ShoppingMemoSettingsScreen(onClickArrowBack = ::finish)
            }
        }
    }
}
