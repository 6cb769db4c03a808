/*
 * Lets the background-location permission screen open a URL in the app's own
 * ZenveraWebViewActivity, passing the given header title through unchanged to the web view screen.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.BGLocationPermissionRequesterActivity
import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.BGLocationPermissionRequesterNavigationProvider
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity

internal class BGLocationPermissionRequesterNavigationProviderImpl : BGLocationPermissionRequesterNavigationProvider {

    override fun BGLocationPermissionRequesterActivity.openWebPage(url: String, headerTitle: String) =
        startActivity(ZenveraWebViewActivity.createIntent(this, url, headerTitle))
}
