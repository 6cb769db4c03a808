/*
 * Hosts the shop announcement screen. It sets edge-to-edge system bars, then renders
 * ShopAnnouncementScreen inside ZenveraTheme with the view model and click callbacks. Retry goes
 * to viewModel.reload. The other taps route through the injected
 * ShopAnnouncementNavigationProvider, using identifiers read from the view model. createIntent
 * builds the launching intent with the shop id, announcement id and from-top flag as extras.
 */
package jp.co.zenvera.android.bargain.shopannouncement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.shopannouncement.composable.ShopAnnouncementScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class ShopAnnouncementActivity : Hilt_ShopAnnouncementActivity() {

    @Inject
    lateinit var navigationProvider: ShopAnnouncementNavigationProvider

    private val viewModel: ShopAnnouncementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. The status bar gets the transparent colour for both its
        // light and dark arguments, and the navigation bar gets the translucent white palette
        // colour for both.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.Companion
                .auto(TRANSPARENT_COLOR, TRANSPARENT_COLOR),
            navigationBarStyle = SystemBarStyle.Companion.auto(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)
        logOnCreate()

        setContent {
            ZenveraTheme {
                // Back only finishes this activity. The go-to-link tap first opens the URL through
                // the provider and then logs it through the view model.
                ShopAnnouncementScreen(
                    viewModel = viewModel,
                    onClickBack = { finish() },
                    onClickRetry = viewModel::reload,
                    onClickImage = { imageUrl ->
                        navigationProvider.openImage(this, imageUrl)
                    },
                    onClickGoToLink = { shopUrl ->
                        navigationProvider.openShopUrl(
                            activity = this,
                            url = shopUrl,
                            shopId = viewModel.shopId,
                            chainName = viewModel.shopLogoUrl,
                            shopName = viewModel.shopAddress,
                        )
                        viewModel.logImageAnnouncement(shopUrl)
                    },
                    onClickShopLink = {
                        if (viewModel.isSubscribed) {
                            // A subscribed shop opens the shop list for this shop id instead of
                            // the single shop page.
                            navigationProvider.openShopList(this, viewModel.shopId)
                        } else {
                            // When not subscribed, the single shop page opens, with
                            // viewModel.shopName passed as the combined chain and shop name.
                            navigationProvider.openShop(
                                activity = this,
                                shopId = viewModel.shopId,
                                chainAndShopName = viewModel.shopName,
                            )
                        }
                    },
                )
            }
        }
    }

    companion object {
        /**
         * An ARGB int of zero is fully transparent, and it is used for both status bar modes.
         */
        private const val TRANSPARENT_COLOR = 0

        /**
         * Anything reading this intent has to use the same keys and types: shop_id as a Long,
         * announce_id as an Int and from_top as a Boolean.
         */
        fun createIntent(context: Context, shopId: Long, announceId: Int, fromTop: Boolean): Intent {
            val intent = Intent(context, ShopAnnouncementActivity::class.java)
            intent.putExtra("shop_id", shopId)
            intent.putExtra("announce_id", announceId)
            intent.putExtra("from_top", fromTop)
            return intent
        }
    }
}
