/*
 * Declares a suspend lookup of top-page ad network info, possibly null.
 */
package jp.co.zenvera.android.bargain.data.repository.advertisements

import jp.co.zenvera.android.bargain.model.UserAdNetworkInfo

interface AdNetworkInfoRepository {

    suspend fun getTopPageAdNetworkInfo(): UserAdNetworkInfo.TopPageAdNetworkInfo?
}
