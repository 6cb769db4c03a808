/*
 * Hosts the video autoplay settings screen in a Hilt-injected activity that draws edge to edge and
 * wraps the Compose screen in the app theme. The back arrow finishes the activity, and callers
 * start it with the intent from the companion's factory.
 */
package jp.co.zenvera.android.bargain.feature.videoautoplaysettings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb

import dagger.hilt.android.AndroidEntryPoint

import jp.co.zenvera.android.bargain.feature.videoautoplaysettings.videoautoplay.VideoAutoPlaySettingsScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class VideoAutoPlaySettingsActivity : Hilt_VideoAutoPlaySettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent. The status bar scrim stays transparent in
        // both modes, while the navigation bar uses the palette's white in light and dark alike.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.white.toArgb(),
                darkScrim = ZenveraPalette.white.toArgb()
            )
        )
        super.onCreate(savedInstanceState)
        setContent {
            ZenveraTheme {
                VideoAutoPlaySettingsScreen(onClickArrowBack = ::finish)
            }
        }
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, VideoAutoPlaySettingsActivity::class.java)
        }
    }
}
