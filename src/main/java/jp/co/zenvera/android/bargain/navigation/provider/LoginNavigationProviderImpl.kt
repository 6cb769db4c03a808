/*
 * Sends the login screen onward. navigateToTop and navigateToSettings both start MainActivity and
 * finish login. Only navigateToTop sets RESULT_OK first, so a caller waiting on login's result
 * sees success only on that path. navigateBack opens a fixed account-recovery page in the app's
 * web view and leaves login open. createLoginIntent only builds an email sign-up intent; it does
 * not start it.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.app.Activity
import android.content.Intent
import jp.co.zenvera.android.bargain.feature.login.LoginActivity
import jp.co.zenvera.android.bargain.feature.login.LoginNavigationProvider
import jp.co.zenvera.android.bargain.feature.signup.SignUpActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.model.SignUpInfo
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity

class LoginNavigationProviderImpl : LoginNavigationProvider {

    override fun navigateToTop(activity: LoginActivity): Unit = with(activity) {
        startActivity(MainActivity.newWalkThroughIntent(this))
        // setResult must come before finish() for the result to reach the calling activity.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun navigateToSettings(activity: LoginActivity): Unit = with(activity) {
        startActivity(MainActivity.newLoggedInIntent(this))
        finish()
    }

    override fun navigateBack(activity: LoginActivity): Unit = with(activity) {
        startActivity(ZenveraWebViewActivity.createIntent(this, "https://app.example/accounts/recover"))
    }

    override fun createLoginIntent(activity: LoginActivity): Intent = with(activity) {
        SignUpActivity.createIntent(context = this, signUpInfo = SignUpInfo(registerType = SignUpInfo.RegisterType.EMAIL))
    }
}
