/*
 * Hosts the commercial video detail screen. It styles the system bars for edge-to-edge drawing and
 * renders CommercialVideoDetailScreen inside ZenveraTheme. It also turns the screen's click
 * callbacks into navigation through the injected provider, plus one external-link log event. Each
 * callback reads its ids and names from the view model's parcel and chain-and-shop name, while
 * createIntent packs those values into the launching intent.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail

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
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.CommercialVideoDetailScreen
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.CommercialVideoDetailViewModel
import jp.co.zenvera.android.bargain.log.log.commercialvideo.CommercialVideoLog
import jp.co.zenvera.android.bargain.model.commercialvideo.CommercialVideoParcel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import javax.inject.Inject

@AndroidEntryPoint
class CommercialVideoDetailActivity : Hilt_CommercialVideoDetailActivity() {

    companion object {

        fun createIntent(
            context: Context,
            parcel: CommercialVideoParcel,
            chainAndShopName: String,
        ): Intent = Intent(context, CommercialVideoDetailActivity::class.java).apply {
            // Extras are stored under literal string keys, so any code that reads them back has to
            // use exactly the same strings.
            putExtra("commercial_video_parcel", parcel)
            putExtra("chain_and_shop_name", chainAndShopName)
        }
    }

    /**
     * Hilt fills this field during super.onCreate, so it is touched only from click callbacks that
     * run after content has been set.
     */
    @Inject
    lateinit var navigationProvider: CommercialVideoDetailNavigationProvider

    private val viewModel: CommercialVideoDetailViewModel by viewModels()

    /**
     * The navigation bar gets the same translucent white scrim in both light and dark modes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // ステータスバーは透過
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT,
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb(),
            ),
        )
        // Window styling is applied before super.onCreate and setContent, so the bars are
        // configured before any content is attached.
        super.onCreate(savedInstanceState)

        setContent {
            ZenveraTheme {
                // On a detail click the URL is opened first and the click is logged afterwards,
                // using the parcel's video id and shop id.
                CommercialVideoDetailScreen(
                    viewModel = viewModel,
                    onClickArrowBack = { finish() },
                    onClickToDetail = { url ->
                        with(navigationProvider) { openUrl(url) }
                        CommercialVideoLog.clickExternalLink(
                            commercialVideoId = viewModel.commercialVideoParcel.id,
                            shopId = viewModel.commercialVideoParcel.shopId,
                        )
                    },
                    onClickProduct = { product ->
                        with(navigationProvider) {
                            // with(navigationProvider) supplies the provider as the dispatch
                            // receiver, while the enclosing activity serves as the extension
                            // receiver that the provider's methods are declared on.
                            openProduct(
                                productId = product.id,
                                shopId = viewModel.commercialVideoParcel.shopId,
                                chainAndShopName = viewModel.chainAndShopName,
                            )
                        }
                    },
                    onClickMoreRelatedProducts = {
                        with(navigationProvider) {
                            // The related-products link goes to the shop, passing only the shop id
                            // from the parcel.
                            openShop(
                                shopId = viewModel.commercialVideoParcel.shopId,
                            )
                        }
                    },
                )
            }
        }
    }
}
