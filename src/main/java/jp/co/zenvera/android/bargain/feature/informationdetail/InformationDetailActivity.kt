/*
 * Shows the detail screen for an information item and turns its button taps into navigation. Hilt
 * injects the navigation provider, whose member-extension methods are called with this activity as
 * receiver. The update action records a result for the caller and then opens a destination chosen
 * by the UpdateInformation value. A notification opens its URL, and the back arrow finishes the
 * activity. The companion builds launch intents that carry an Information and a REFERER.
 */
package jp.co.zenvera.android.bargain.feature.informationdetail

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
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.feature.informationdetail.ui.InformationDetailScreen
import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.bargain.model.information.InformationDestination
import jp.co.zenvera.android.bargain.model.information.InformationNotification
import jp.co.zenvera.android.bargain.model.information.UpdateInformation
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class InformationDetailActivity : Hilt_InformationDetailActivity() {

    /**
     * Injected during super.onCreate. It is only used from click callbacks, so it is set before
     * any call reaches it.
     */
    @Inject
    lateinit var navigationProvider: InformationDetailNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb()
            )
        )
        logOnCreate()
        setContent {
            ZenveraTheme {
                InformationDetailScreen(
                    onClickUpdatePrimaryAction = { routeUpdate(it) },
                    onClickNotificationDetail = { handleNotification(it) },
                    onClickArrowBack = ::finish
                )
            }
        }
    }

    private fun routeUpdate(updateInformation: UpdateInformation) {
        // The result is set before navigating and the activity is not finished. The caller
        // therefore gets RESULT_IS_UPDATED plus the original intent even for SHOP_FRONT or
        // RECIPE_FEATURE, which open nothing.
        setResult(RESULT_IS_UPDATED, intent)
        when (updateInformation) {
            // with() brings the provider into scope so its extension functions resolve on this
            // activity.
            UpdateInformation.BROWSE_PRODUCT -> with(navigationProvider) { openBrowseProduct() }
            UpdateInformation.LEAFLET_COMPARE_WATCH_LIST -> with(navigationProvider) { openLeafletCompareWatchList() }
            UpdateInformation.SHOP_FRONT -> Unit
            UpdateInformation.RECIPE_FEATURE -> Unit
            UpdateInformation.SHOPPING_MEMO_RENEWAL -> with(navigationProvider) { openShoppingMemo() }
        }
    }

    private fun handleNotification(information: InformationNotification) {
        with(navigationProvider) {
            // Only Text destinations that have a non-null url do anything. Every other destination
            // type is ignored.
            when (val destination = information.destination) {
                is InformationDestination.Text -> {
                    destination.url?.let { openUrl(it) }
                }
                else -> Unit
            }
        }
    }

    companion object {

        private const val EXTRA_KEY_INFORMATION = "information"
        private const val EXTRA_KEY_REFERER = "referer"
        /**
         * The value 1 equals Activity.RESULT_FIRST_USER, so it cannot be confused with RESULT_OK
         * (-1) or RESULT_CANCELED (0).
         */
        const val RESULT_IS_UPDATED = 1

        fun createIntent(context: Context, referer: REFERER, information: Information): Intent {
            return Intent(context, InformationDetailActivity::class.java).apply {
                putExtra(EXTRA_KEY_INFORMATION, information)
                putExtra(EXTRA_KEY_REFERER, referer)
            }
        }

        fun createUpdateIntent(
            context: Context,
            referer: REFERER,
            updateInformation: UpdateInformation
        ): Intent {
            return Intent(context, InformationDetailActivity::class.java).apply {
                // Wraps the bare UpdateInformation in Information.Update so both factories store
                // the same extra type under the same key.
                putExtra(EXTRA_KEY_INFORMATION, Information.Update(updateInformation, false))
                putExtra(EXTRA_KEY_REFERER, referer)
            }
        }
    }

    /**
     * Records how the screen was opened and travels with the intent as an extra.
     */
    enum class REFERER {
        LAUNCHED,
        NAV
    }
}
