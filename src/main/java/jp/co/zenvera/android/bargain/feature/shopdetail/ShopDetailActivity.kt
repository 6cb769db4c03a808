/*
 * Shows one shop's details in a Compose screen and turns the screen's clicks into navigation. A
 * caller builds the launching intent with createIntent, which stores the shop id that the activity
 * later reads lazily as its page id. In onCreate the activity sets edge-to-edge system bars, then
 * passes the view model and callbacks to ShopDetailScreen. Map, link and post clicks go through
 * the injected navigation provider, back finishes the activity, and retry reloads the view model.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail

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
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.applink.SpecificLinkAnalyzer
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.feature.shopdetail.ui.ShopDetailScreen
import jp.co.zenvera.android.bargain.feature.shopdetail.ui.ShopDetailViewModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.getRequiredLongExtra

@AndroidEntryPoint
class ShopDetailActivity : Hilt_ShopDetailActivity() {

    companion object {
        fun createIntent(context: Context, shopId: Long): Intent {
            return Intent(context, ShopDetailActivity::class.java).apply {
                // This key must match the one read in shopId, or the launched activity cannot find
                // its id.
                putExtra("shop_id", shopId)
            }
        }
    }

    /**
     * Read lazily, so the intent is first consulted on first use, such as when pageId is
     * requested.
     */
    private val shopId by lazy { intent.getRequiredLongExtra("shop_id") }

    /**
     * The page id is the shop id, so the map and post handlers below pass the shop id to the
     * navigation provider.
     */
    override val pageId: Long get() = shopId

    /**
     * Filled in by Hilt during super.onCreate, and used only from click handlers that run after
     * the screen is composed.
     */
    @Inject
    lateinit var navigationProvider: ShopDetailNavigationProvider

    private val viewModel: ShopDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dark system bar icons over a transparent status bar and a
        // translucent navigation bar.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)
        logOnCreate()

        setContent {
            ZenveraTheme {
                val vm = viewModel
                ShopDetailScreen(
                    viewModel = vm,
                    onClickMap = {
                        with(navigationProvider) { this@ShopDetailActivity.openShopPage(pageId) }
                    },
                    onClickUrl = { url ->
                        with(navigationProvider) {
                            // Telephone and mail links get their own handlers; anything else opens as a link.
                            when (SpecificLinkAnalyzer.classify(url)) {
                                // The navigation methods are extensions on ShopDetailActivity, so
                                // each is called on this activity inside the provider's scope.
                                SpecificLinkAnalyzer.Action.OpenTel -> this@ShopDetailActivity.openTel(url)
                                SpecificLinkAnalyzer.Action.OpenMail -> this@ShopDetailActivity.openMail(url)
                                else -> this@ShopDetailActivity.openLink(url)
                            }
                        }
                    },
                    onClickPost = { name ->
                        with(navigationProvider) {
                            this@ShopDetailActivity.openChainShop(pageId, name)
                        }
                    },
                    onClickArrowBack = { finish() },
                    onClickRetry = vm::reload,
                )
            }
        }
    }
}
