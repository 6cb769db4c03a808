package jp.co.zenvera.android.common.provider

/**
 * AdId取得用Provider。
 */
interface AdIdProvider {
    /**
     * @return AdIdを返却する。取得できない場合はnull
     */
    suspend fun getAdId(): String?

    suspend fun getLimitAdTracking(): Boolean?
}
