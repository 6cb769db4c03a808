/*
 * Hosts the watching-item list screen. It first sets up edge-to-edge system bars, then renders
 * LeafletCompareWatchingItemListScreen inside ZenveraTheme. The back arrow finishes the activity
 * directly. Edit and item clicks go through the injected navigation provider, whose extension
 * functions take this activity as their receiver. Other screens open it with createIntent.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.LeafletCompareWatchingItemListScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class LeafletCompareWatchingItemListActivity : Hilt_LeafletCompareWatchingItemListActivity() {

    /**
     * Read only inside click callbacks, so the lateinit field is not touched while onCreate builds
     * the UI.
     */
    @Inject
    lateinit var navigationProvider: LeafletCompareWatchingItemListNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Because each auto style uses the same scrim for light and dark, the bars look the same
        // under either system theme: a transparent status bar and a whiteTranslucent navigation
        // bar.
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
        setContent {
            ZenveraTheme {
                LeafletCompareWatchingItemListScreen(
                    onClickArrowBack = ::finish,
                    onClickEdit = {
                        with(navigationProvider) {
                            // The edit action goes through navigateBack rather than finish, so
                            // what it does is up to the provider's implementation.
                            navigateBack()
                        }
                    },
                    onClickWatchItem = {
                        with(navigationProvider) {
                            // The clicked item's id and name are passed on as the Int and String
                            // the provider's signature expects.
                            navigateToWatchItem(
                                it.id,
                                it.name
                            )
                        }
                    }
                )
            }
        }
    }

    companion object {

        /**
         * The intent carries no extras, so the screen gets nothing from its caller through it.
         */
        fun createIntent(context: Context) = Intent(
            context,
            LeafletCompareWatchingItemListActivity::class.java
        )
    }
}
