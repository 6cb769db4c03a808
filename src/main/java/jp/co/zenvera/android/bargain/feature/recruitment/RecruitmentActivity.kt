/*
 * Hosts the Compose recruitment screen for one shop, which is identified by Intent extras that
 * only createIntent writes. The screen's callbacks go to the injected
 * RecruitmentNavigationProvider: phone and mail links are classified by SpecificLinkAnalyzer, and
 * detail links are logged to SalesforceLog before they open. A trace starts before setup.
 */
package jp.co.zenvera.android.bargain.feature.recruitment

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
import jp.co.zenvera.android.bargain.core.android.common.performance.Traceable
import jp.co.zenvera.android.bargain.feature.recruitment.ui.RecruitmentScreen
import jp.co.zenvera.android.bargain.feature.recruitment.ui.RecruitmentViewModel
import jp.co.zenvera.android.bargain.log.log.SalesforceLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class RecruitmentActivity : Hilt_RecruitmentActivity(), Traceable {

    @Inject
    lateinit var navigationProvider: RecruitmentNavigationProvider

    private val recruitmentViewModel: RecruitmentViewModel by viewModels()

    /**
     * A missing extra yields 0, which also becomes pageId.
     */
    private val shopId: Long by lazy { intent.getLongExtra("shop_id", 0) }
    /**
     * Lazy, so a missing name throws IllegalArgumentException on first read while the screen is
     * composed, not when the activity is constructed.
     */
    private val chainAndShopName: String by lazy {
        requireNotNull(intent.getStringExtra("chain_and_shop_name"))
    }

    private val traceDelegate = Traceable.Delegate(RecruitmentActivity::class)

    override fun startTrace() {
        traceDelegate.startTrace()
    }

    override fun stopTrace() {
        traceDelegate.stopTrace()
    }
    override val pageId: Long? get() = shopId

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before any other setup so that the trace covers the whole of onCreate.
        startTrace()
        // Transparent status bar and translucent white navigation bar. The call comes before
        // super.onCreate and setContent so that insets apply to the first frame.
        enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.auto(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)
        logOnCreate()
        setContent {
            ZenveraTheme {
                RecruitmentScreen(
                    chainAndShopName = chainAndShopName,
                    viewModel = recruitmentViewModel,
                    onClickArrowBack = this::finish,
                    onClickPhoneOrEmail = {
                        navigationProvider.run {
                            // Anything classified as neither tel nor mail falls back to a URL
                            // open.
                            when (SpecificLinkAnalyzer.classify(it)) {
                                SpecificLinkAnalyzer.Action.OpenTel -> {
                                    openTel(it)
                                }
                                SpecificLinkAnalyzer.Action.OpenMail -> {
                                    openMail(it)
                                }
                                else -> openUrl(it)
                            }
                        }
                    },
                    onClickDetailUrl = { jobId, url ->
                        SalesforceLog.Recruitment(
                            shopId = shopId,
                            url = url,
                            recruitmentId = jobId,
                        ).send()
                        navigationProvider.run { openUrl(url) }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * The extra keys must match those read by the shopId and chainAndShopName delegates.
         */
        fun createIntent(context: Context, shopId: Long, shopAndChainName: String): Intent {
            return Intent(context, RecruitmentActivity::class.java).apply {
                putExtra("shop_id", shopId)
                putExtra("chain_and_shop_name", shopAndChainName)
            }
        }
    }
}
