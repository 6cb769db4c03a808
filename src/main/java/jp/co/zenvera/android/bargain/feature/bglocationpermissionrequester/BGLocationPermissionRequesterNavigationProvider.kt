/*
 * Declares the navigation hook the activity uses to open a web page under a header title.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester

interface BGLocationPermissionRequesterNavigationProvider {
    fun BGLocationPermissionRequesterActivity.openWebPage(
        url: String,
        headerTitle: String,
    )
}
