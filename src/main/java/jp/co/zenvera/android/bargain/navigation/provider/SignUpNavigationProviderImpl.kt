package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.signup.SignUpActivity
import jp.co.zenvera.android.bargain.feature.signup.SignUpNavigationProvider
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity

/**
 * Each route opens a static page in ZenveraWebViewActivity with a header title from a string
 * resource. The sign-up screen is never finished, so back returns to it.
 */
class SignUpNavigationProviderImpl : SignUpNavigationProvider {

    override fun navigateToTerms(activity: SignUpActivity): Unit = with(activity) {
        openWebView(
            url = "https://static.shop-app.example/terms/agreement_on_personal_information.html",
            headerTitle = getString(R.string.personal_information_agreement_title),
        )
    }

    /**
     * Opens the app guideline page, the same page that
     * WalkThroughNavigationProviderImpl.navigateToWeb2App opens.
     */
    override fun navigateToLogin(activity: SignUpActivity): Unit = with(activity) {
        openWebView(
            url = "https://static.shop-app.example/terms/app_guideline.html?timestamp=20220915",
            headerTitle = getString(R.string.app_guideline_title),
        )
    }

    private fun SignUpActivity.openWebView(url: String, headerTitle: String?) {
        val intent = ZenveraWebViewActivity.createIntent(this, url, headerTitle)
        startActivity(intent)
    }
}
