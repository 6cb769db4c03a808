/*
 * Hosts the subscribed-shop edit screen in Compose. Its finish callback closes the activity, and
 * its near-shop search callback goes to an injected navigation provider. Callers build the launch
 * intent with createIntent, which stores the source page name as an extra. onCreate reads that
 * extra back lazily and logs a view event only when it is present. Edge-to-edge display is enabled
 * before the content is set.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.SubscribedShopEditScreen
import jp.co.zenvera.android.bargain.log.log.SubscribedShopEditLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class SubscribedShopEditActivity : Hilt_SubscribedShopEditActivity() {

    @Inject
    lateinit var navigationProvider: SubscribedShopEditNavigationProvider

    /**
     * Lazy so the intent is read only once the activity is running; null when the extra is absent.
     */
    private val fromPageName by lazy { intent.getStringExtra(EXTRA_KEY_FROM_PAGE_NAME) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses the same translucent scrim for light and dark navigation bars.
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb()
            )
        )

        super.onCreate(savedInstanceState)
        setContent {
            ZenveraTheme {
                SubscribedShopEditScreen(
                    onFinish = ::finish,
                    onClickSearchNearShops = {
                        navigationProvider.navigate(this@SubscribedShopEditActivity)
                    }
                )
            }
        }

        // Skipped when the activity was started without the extra, for example not through
        // createIntent.
        fromPageName?.let {
            SubscribedShopEditLog.view(from = it)
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            fromPageName: String,
        ): Intent = Intent(context, SubscribedShopEditActivity::class.java)
            .putExtra(
                EXTRA_KEY_FROM_PAGE_NAME,
                fromPageName
            )

        private const val EXTRA_KEY_FROM_PAGE_NAME = "from_page_name"
    }
}
