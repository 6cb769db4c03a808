/*
 * Shows the leaflet comparison product list in Compose under the app theme, drawn edge to edge.
 * Taps on a product or shop go to an injected navigation provider, whose extension functions run
 * with this activity as receiver. The back arrow just finishes the activity. Callers start it
 * through createIntent, which stores the watch item extras.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist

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
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui.LeafletCompareProductListScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class LeafletCompareProductListActivity : Hilt_LeafletCompareProductListActivity() {

    /**
     * Hilt fills this in during super.onCreate, so only the click callbacks read it, and they run
     * after that call.
     */
    @Inject
    lateinit var navigationProvider: LeafletCompareProductListNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scrims stay the same in light and dark mode: the status bar is transparent and the
        // navigation bar uses the same translucent white.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb(),
            )
        )
        super.onCreate(savedInstanceState)
        setContent {
            ZenveraTheme {
                LeafletCompareProductListScreen(
                    onClickArrowBack = ::finish,
                    onClickLeafletProduct = { product, view ->
                        with(navigationProvider) {
                            // If the intent has no such extra, the product opens with watch item
                            // id -1.
                            openLeafletProduct(
                                intent.getIntExtra(EXTRA_WATCH_ITEM_ID, DEFAULT_WATCH_ITEM_ID),
                                product,
                                view
                            )
                        }
                    },
                    onClickShop = {
                        with(navigationProvider) {
                            // The shop's display name is passed on as the chain and shop name.
                            openShop(
                                shopId = it.id,
                                chainAndShopName = it.displayName,
                            )
                        }
                    }
                )
            }
        }
    }

    companion object {

        private const val EXTRA_WATCH_ITEM_ID: String = "watch_item_id"
        private const val EXTRA_WATCH_ITEM_NAME: String = "watch_item_name"
        const val DEFAULT_WATCH_ITEM_ID: Int = -1

        fun createIntent(
            context: Context,
            watchItemId: Int,
            watchItemName: String
        ): Intent {
            // The extra keys are private, so building the intent here keeps them matching what
            // onCreate reads back.
            return Intent(context, LeafletCompareProductListActivity::class.java).apply {
                putExtra(EXTRA_WATCH_ITEM_ID, watchItemId)
                putExtra(EXTRA_WATCH_ITEM_NAME, watchItemName)
            }
        }
    }
}
