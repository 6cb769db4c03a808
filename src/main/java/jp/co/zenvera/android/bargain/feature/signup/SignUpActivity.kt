/*
 * Hosts the Compose sign-up screen inside the app theme. It turns the screen's callbacks into
 * finishing, setting a result, or navigating through an injected provider, and callers build the
 * launch Intent with createIntent.
 */
package jp.co.zenvera.android.bargain.feature.signup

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

import jp.co.zenvera.android.bargain.feature.signup.ui.SignUpScreen
import jp.co.zenvera.android.bargain.model.SignUpInfo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {
    @Inject
    lateinit var navigationProvider: SignUpNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate. The status bar is transparent, and the navigation bar
        // uses the same translucent white scrim in light and dark modes.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb(),
            ),
        )
        // Hilt injects navigationProvider during super.onCreate, so the provider can only be used
        // after this call.
        super.onCreate(savedInstanceState)
        setContent {
            ZenveraTheme {
                // The back arrow finishes without setting a result, which leaves the default
                // RESULT_CANCELED. Finishing temporary registration returns RESULT_OK.
                SignUpScreen(
                    onClickArrowBack = { finish() },
                    onClickTerms = { navigationProvider.navigateToLogin(this@SignUpActivity) },
                    onClickPrivacy = { navigationProvider.navigateToTerms(this@SignUpActivity) },
                    onFinishTemporaryRegistration = {
                        setResult(RESULT_OK)
                        finish()
                    },
                )
            }
        }
    }

    companion object {
        /**
         * 新規会員登録画面を開くための [Intent] を生成する.
         * @param context コンテキスト
         * @param signUpInfo 会員登録情報
         */
        fun createIntent(
            context: Context,
            signUpInfo: SignUpInfo,
        ): Intent {
            return Intent(context, SignUpActivity::class.java).apply {
                // putExtra compiles here only if SignUpInfo is Parcelable or Serializable. The key
                // sign_up_info must match wherever the extra is read.
                putExtra("sign_up_info", signUpInfo)
            }
        }
    }
}
