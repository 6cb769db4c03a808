package jp.co.zenvera.android.bargain.data.source.advertisements

import jp.co.zenvera.android.bargain.model.UserAdNetworkInfo

/**
 * AD Network 情報を扱う DataSource
 */
interface AdNetworkInfoDataSource {

    /**
     * AD Network 情報を取得する
     */
    suspend fun fetchUserAdNetworkInfo(): UserAdNetworkInfo

    /**
     * AD Network 情報を保存する
     */
    suspend fun saveUserAdNetworkInfo(userAdNetworkInfo: UserAdNetworkInfo) = Unit
}
