/*
 * Hosts the shop announcements screen: it starts tracing, draws edge-to-edge behind transparent
 * status bars, and hands its view model to the Compose screen. User actions come back as
 * callbacks: back closes the activity, retry reloads the view model, and an announcement tap logs
 * and then navigates through the injected provider. Every resume logs a page report. Callers build
 * the launching intent with createIntent.
 */
package jp.co.zenvera.android.bargain.shopannouncements

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.core.android.common.performance.Traceable
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.shopannouncements.composable.ShopAnnouncementsScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@AndroidEntryPoint
class ShopAnnouncementsActivity :
    Hilt_ShopAnnouncementsActivity(),
    Traceable by Traceable.Delegate(ShopAnnouncementsActivity::class) {

    /**
     * Hilt fills this during super.onCreate, so it is read only inside click callbacks, which run
     * later.
     */
    @Inject
    lateinit var navigationProvider: ShopAnnouncementsNavigationProvider

    /**
     * Created lazily on first access and kept across configuration changes, so reload state
     * survives rotation.
     */
    private val viewModel by viewModels<ShopAnnouncementsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {

        startTrace()

        // ヘッダーエリアにコンテンツを進める
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                scrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.light(
                scrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb()
            )
        )
        super.onCreate(savedInstanceState)
        logOnCreate()

        setContent {
            // In the announcement callback, this is the activity, and the click is logged before
            // navigation starts.
            ShopAnnouncementsScreen(
                viewModel = viewModel,
                onClickBack = {
                    finish()
                },
                onClickRetry = {
                    viewModel.reload()
                },
                onClickAnnouncement = {
                    viewModel.logAnnouncementsScreen()
                    navigationProvider.openAnnouncement(this, viewModel.shopId, it.announce)
                }
            )
        }

        // Registered once in onCreate, so the page report fires on every resume, including the
        // first and each return from an opened announcement.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                viewModel.logReportPage()
            }
        })
    }

    companion object {

        /**
         * Any code reading these extras must use these exact keys, since they are plain string
         * literals.
         */
        fun createIntent(context: Context, shopId: Long, shopStyle: BargainShopStyle, subTitle: String): Intent {
            return Intent(context, ShopAnnouncementsActivity::class.java).apply {
                putExtra("shop_id", shopId)
                putExtra("shop_style", shopStyle)
                putExtra("sub_title", subTitle)
            }
        }
    }
}
