/*
 * Hosts the shop detail map screen in Compose for the shop whose id arrives in the launching
 * intent. createIntent stores the id under the same key that the lazy reader requires. onCreate
 * sets up edge-to-edge system bars before calling super and then renders the screen inside the app
 * theme. The screen's open-map click is routed to the injected navigation provider, and the back
 * arrow is routed to finish.
 */
package jp.co.zenvera.android.bargain.shopdetailmap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.getRequiredLongExtra

@AndroidEntryPoint
class ShopDetailMapActivity : Hilt_ShopDetailMapActivity() {

    @Inject
    lateinit var navigationProvider: ShopDetailMapNavigationProvider

    /**
     * Lazy because the intent can only be read once the activity is attached, not at construction.
     */
    private val shopIdLazy = lazy { intent.getRequiredLongExtra("shop_id") }

    override val pageId: Long
        get() = shopIdLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        val whiteTranslucent = ZenveraPalette.whiteTranslucent
        // Gives a transparent status bar and a translucent white navigation bar, both in light
        // style.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(whiteTranslucent.toArgb(), whiteTranslucent.toArgb()),
        )
        super.onCreate(savedInstanceState)
        logOnCreate()
        setContent {
            ZenveraTheme {
                ShopDetailMapScreen(
                    onClickOpenMapApp = { shopName, latitude, longitude ->
                        with(navigationProvider) {
                            // openMap is an extension on this activity, so
                            // with(navigationProvider) brings it into scope with the activity as
                            // receiver; zoom is fixed at 18.
                            openMap(
                                shopName = shopName,
                                latitude = latitude,
                                longitude = longitude,
                                zoomLevel = 18f,
                            )
                        }
                    },
                    onClickArrowBack = ::finish,
                )
            }
        }
    }

    companion object {

        fun createIntent(context: Context, shopId: Long): Intent {
            return Intent(context, ShopDetailMapActivity::class.java)
                .putExtra("shop_id", shopId)
        }
    }
}
