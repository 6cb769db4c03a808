/*
 * Routes the walk-through screen. The start action replaces the screen with MainActivity's
 * walk-through intent, createIntent hands a login intent back to the caller, one route opens a
 * fixed external page through CustomTabsHelper, and two routes open static pages in the in-app web
 * view.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.app.Activity
import android.content.Intent
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.login.LoginActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughActivity
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughNavigationProvider
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity

class WalkThroughNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper,
) : WalkThroughNavigationProvider {

    /**
     * finish() runs after startActivity, so the walk-through is removed and back from MainActivity
     * does not return to it.
     */
    override fun WalkThroughActivity.navigateToStart() {
        val intent = MainActivity.newWalkThroughIntent(this)
        startActivity(intent)
        finish()
    }

    /**
     * This only builds the intent. Starting it, and with what request or flags, is left to the
     * caller.
     */
    override fun createIntent(activity: Activity): Intent {
        return LoginActivity.newIntent(activity)
    }

    override fun WalkThroughActivity.navigateToBusinessCategoriesSelect() {
        // Opening is left to CustomTabsHelper.launchUrl, with no in-app fallback here.
        customTabsHelper.launchUrl(this, "https://creativecommons.org/licenses/by/4.0/legalcode.ja")
    }

    /**
     * Shows the app guideline page, with the guideline title from resources as the header.
     */
    override fun WalkThroughActivity.navigateToWeb2App() {
        openWebView(
            url = "https://static.shop-app.example/terms/app_guideline.html?timestamp=20220915",
            headerTitle = getString(R.string.app_guideline_title),
        )
    }

    /**
     * Shows the privacy policy page, with the privacy policy title as the header.
     */
    override fun WalkThroughActivity.navigateToInitBySkip() {
        openWebView(
            url = "https://static.shop-app.example/terms/application_privacy_policy.html",
            headerTitle = getString(R.string.privacy_policy_title),
        )
    }

    /**
     * The walk-through activity is not finished, so back from the web page returns to it.
     */
    private fun WalkThroughActivity.openWebView(url: String, headerTitle: String?) {
        startActivity(ZenveraWebViewActivity.createIntent(this, url, headerTitle))
    }
}
