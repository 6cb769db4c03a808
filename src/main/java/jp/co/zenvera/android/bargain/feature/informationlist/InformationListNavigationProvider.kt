/*
 * Declares the three navigation actions the list activity calls, each run with that activity as
 * receiver.
 */
package jp.co.zenvera.android.bargain.feature.informationlist

import jp.co.zenvera.android.bargain.model.information.Information

interface InformationListNavigationProvider {
    fun InformationListActivity.openWebPage(url: String)
    fun InformationListActivity.openInformation(information: Information)
    fun InformationListActivity.openGarapon(url: String)
}
