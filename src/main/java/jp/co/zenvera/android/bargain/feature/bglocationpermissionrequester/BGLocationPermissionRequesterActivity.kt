/*
 * Hosts the screen that asks for background location permission and wires its clicks to
 * navigation. onCreate sets edge-to-edge system bars, then sets Compose content that hands the
 * view model and four callbacks to the screen. Terms and privacy clicks open a web page through
 * the injected navigation provider with a localized header title. The settings click opens this
 * app's details page in system settings, and the finish callback closes the activity.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui.BGLocationPermissionRequesterScreen
import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui.BGLocationPermissionRequesterViewModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import javax.inject.Inject

@AndroidEntryPoint
class BGLocationPermissionRequesterActivity : Hilt_BGLocationPermissionRequesterActivity() {
    private val viewModel: BGLocationPermissionRequesterViewModel by viewModels()

    /**
     * Injected by Hilt when super.onCreate runs, so it must not be read before that call; the
     * click handlers that use it only run after content is set.
     */
    @Inject
    lateinit var navigationProvider: BGLocationPermissionRequesterNavigationProvider

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BGLocationPermissionRequesterActivity::class.java)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the bar styles are in place before content is set. A color
        // of 0 gives a fully transparent status bar scrim in both light and dark modes.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(0, 0),
            navigationBarStyle = SystemBarStyle.auto(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb()
            )
        )

        super.onCreate(savedInstanceState)

        setContent {
            ZenveraTheme {
                BGLocationPermissionRequesterScreen(
                    viewModel = viewModel,
                    onClickTermsOfService = { openTermsOfService() },
                    onClickPrivacyPolicy = { openPrivacyPolicy() },
                    onClickGoToSettingsApp = { openAppSettings() },
                    onFinish = { finishActivity() }
                )
            }
        }
    }

    private fun finishActivity() {
        finish()
    }

    private fun openTermsOfService() {
        val headerTitle = getString(R.string.terms_of_service)
        // openWebPage is an extension on this activity declared inside the provider interface, so
        // it is callable only within the provider's scope, with this activity as receiver.
        with(navigationProvider) {
            openWebPage(
                url = "https://static.shop.example/terms/app_guideline.html?timestamp=20220915",
                headerTitle = headerTitle
            )
        }
    }

    private fun openPrivacyPolicy() {
        val headerTitle = getString(R.string.privacy_policy)
        with(navigationProvider) {
            openWebPage(
                url = "https://static.shop.example/terms/application_privacy_policy.html",
                headerTitle = headerTitle
            )
        }
    }

    // アプリの設定画面に遷移する関数
    private fun openAppSettings() {
        Intent().apply {
            // The package URI names this app, so settings opens its own details page.
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }.also { startActivity(it) }
    }
}
