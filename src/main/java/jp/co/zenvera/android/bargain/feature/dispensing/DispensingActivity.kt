/*
 * Hosts the dispensing screen: the activity sets up edge-to-edge system bars, then renders
 * DispensingScreen in Compose with an activity-scoped view model. A Hilt-injected
 * DispensingNavigationProvider handles link clicks. Hyperlinks are classified by
 * SpecificLinkAnalyzer and sent to phone, mail or in-app pages. createIntent is the way to start
 * the activity with a shop id extra.
 */
package jp.co.zenvera.android.bargain.feature.dispensing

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
import jp.co.zenvera.android.bargain.core.android.common.applink.SpecificLinkAnalyzer.Action
import jp.co.zenvera.android.bargain.feature.dispensing.ui.DispensingScreen
import jp.co.zenvera.android.bargain.feature.dispensing.ui.DispensingViewModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class DispensingActivity : Hilt_DispensingActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: DispensingViewModel by viewModels()

    /**
     * Hilt injects this during super.onCreate, so reading it any earlier throws because it is
     * still uninitialized.
     */
    @Inject
    lateinit var navigationProvider: DispensingNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent. The status bar is fully transparent and the
        // navigation bar gets a translucent white scrim.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                scrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT,
            ),
            navigationBarStyle = SystemBarStyle.light(
                scrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)
        setContent {
            ZenveraTheme {
                DispensingScreen(
                    viewModel = viewModel,
                    onClickArrowBack = ::finish,
                    onClickHyperlink = { url ->
                        with(navigationProvider) {
                            // Only tel and mail links leave the app; both page actions end in
                            // openInApp.
                            when (SpecificLinkAnalyzer.classify(url)) {
                                Action.OpenTel -> openTel(url)
                                Action.OpenMail -> openMail(url)
                                Action.OpenSafeUrlPage -> openInApp(url)
                                Action.OpenOtherPage -> openInApp(url)
                            }
                        }
                    },
                    onClickEparkNetReception = { url ->
                        with(navigationProvider) {
                            // Unlike onClickHyperlink, this skips classification, so tel and mail URLs
                            // also go to openInApp.
                            openInApp(url)
                        }
                    },
                )
            }
        }
    }

    companion object {
        private const val EXTRA_SHOP_ID = "shop_id"

        /**
         * Building the intent here keeps the extra key private and consistent.
         */
        fun createIntent(
            context: Context,
            shopId: Long,
        ): Intent = Intent(context, DispensingActivity::class.java).apply {
            putExtra(EXTRA_SHOP_ID, shopId)
        }
    }
}
