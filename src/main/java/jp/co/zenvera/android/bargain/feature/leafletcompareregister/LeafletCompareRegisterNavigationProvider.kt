/*
 * Abstracts how the register screen opens an external URL.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister

interface LeafletCompareRegisterNavigationProvider {

    fun LeafletCompareRegisterActivity.openUrl(url: String)
}
