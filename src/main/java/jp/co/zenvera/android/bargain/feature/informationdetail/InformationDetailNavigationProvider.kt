/*
 * Navigation actions declared as extensions on InformationDetailActivity, so implementations run
 * with the activity as receiver and context.
 */
package jp.co.zenvera.android.bargain.feature.informationdetail

interface InformationDetailNavigationProvider {
    fun InformationDetailActivity.openShoppingMemo()
    fun InformationDetailActivity.openBrowseProduct()
    fun InformationDetailActivity.openLeafletCompareWatchList()
    fun InformationDetailActivity.openUrl(url: String)
}
