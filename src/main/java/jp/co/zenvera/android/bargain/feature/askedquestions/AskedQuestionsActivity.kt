/*
 * Hosts the asked-questions screen as a Hilt-injected activity. On creation it sets up
 * edge-to-edge system bars, logs the page visit, and then renders AskedQuestionsScreen inside the
 * theme. The back arrow finishes the activity. The mail action logs an inquiry click and then
 * hands off to the injected navigation provider, which needs this activity as its receiver.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions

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
import jp.co.zenvera.android.bargain.feature.askedquestions.ui.AskedQuestionsScreen
import jp.co.zenvera.android.bargain.log.log.InquiryLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class AskedQuestionsActivity : Hilt_AskedQuestionsActivity() {

    /**
     * Hilt fills this in. It is only read inside the mail click callback, which runs after
     * onCreate has finished.
     */
    @Inject
    lateinit var navigationProvider: AskedQuestionsNavigationProvider

    companion object {
        /**
         * Builds an explicit intent with no extras, so a caller needs only a context to open this
         * screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AskedQuestionsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar gets a transparent scrim in both light and dark mode. The navigation bar
        // uses translucent white in both modes.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.auto(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb()
            )
        )

        // Because this runs in onCreate, the visit is logged again each time the activity is
        // recreated.
        InquiryLog.logVisitFaqPage()

        setContent {
            ZenveraTheme {
                AskedQuestionsScreen(
                    onClickArrowBack = { finish() },
                    onClickMailToAsk = {
                        with(navigationProvider) {
                            InquiryLog.logClickInquiryButton()
                            // Inside with, the implicit this is the provider. The qualified this
                            // supplies the activity as the receiver of the provider's member
                            // extension.
                            this@AskedQuestionsActivity.navigate()
                        }
                    }
                )
            }
        }
    }
}
