/*
 * Shows the login screen in Compose and routes its four callbacks either to finishing the activity
 * or to the injected LoginNavigationProvider. When a login flow launched for a result comes back
 * with RESULT_OK, the activity closes itself. System bar styling is applied before super.onCreate.
 */
package jp.co.zenvera.android.bargain.feature.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.toArgb

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.zenvera.android.bargain.feature.login.ui.LoginScreen
import jp.co.zenvera.android.bargain.feature.login.ui.LoginState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.showToastById

/**
 * Hilt's generated base class injects the fields, and navigationProvider is read only inside UI
 * callbacks, which run after injection.
 */
@AndroidEntryPoint
class LoginActivity: Hilt_LoginActivity() {
    /**
     * lateinit throws UninitializedPropertyAccessException if this is read before Hilt has
     * injected it.
     */
    @Inject
    lateinit var navigationProvider: LoginNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // SystemBarStyle.auto takes the same colour for light and dark modes, giving a transparent
        // status bar and a translucent white navigation bar in both.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ),
            navigationBarStyle = SystemBarStyle.auto(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb(),
            ),
        )

        super.onCreate(savedInstanceState)

        setContent {
            ZenveraTheme {
                // Only RESULT_OK closes this activity; any other result code leaves the login
                // screen showing.
                val launcher = rememberLauncherForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    when (result.resultCode) {
                        RESULT_OK -> finish()
                    }
                }

                // The lambdas are passed by position, so their order must match LoginScreen's
                // parameter order.
                LoginScreen(
                    {
                        finish()
                    },
                    {
                        navigationProvider.navigateBack(this)
                    },
                    {
                        launcher.launch(navigationProvider.createLoginIntent(this))
                    },
                    { nextAction ->
                        when (nextAction) {
                            // The toast is shown before navigating, while this activity is still
                            // in the foreground.
                            LoginState.Finish.NextAction.GoToSetting -> {
                                showToastById(R.string.go_to_setting_message)

                                navigationProvider.navigateToSettings(this)
                            }
                            LoginState.Finish.NextAction.GoToTop -> {
                                navigationProvider.navigateToTop(this)
                            }
                        }
                    },
                )
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)

        /**
         * Uses the same intent as newIntent, with the boolean extra "from_walk_through" set to
         * true.
         */
        fun newIntentFromWalkThrough(context: Context): Intent {
            return newIntent(context).apply {
                putExtra("from_walk_through", true)
            }
        }
    }
}
