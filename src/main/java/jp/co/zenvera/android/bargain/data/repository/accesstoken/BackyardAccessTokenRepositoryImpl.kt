/*
 * Holds two token containers, one for the logged-in user and one for the device guest, and picks
 * one on every call by ZenveraUserContainer.isLoggedIn. When the picked token is expired,
 * refreshIfExpired first clears its saved time. It then refreshes the user token, or signs in
 * anonymously for the guest. getAccessToken only reads the picked container.
 */
package jp.co.zenvera.android.bargain.data.repository.accesstoken

import android.text.format.DateUtils
import jp.co.zenvera.android.bargain.client.auth.AuthApiDataSource
import jp.co.zenvera.android.bargain.client.auth.BackyardAccessTokenContainer
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser
import javax.inject.Inject

class BackyardAccessTokenRepositoryImpl @Inject constructor(
    @DeviceGuest private val deviceGuestAccessTokenContainer: BackyardAccessTokenContainer,
    @ZenveraUser private val zenveraUserAccessTokenContainer: BackyardAccessTokenContainer,
    private val authApiDataSource: AuthApiDataSource,
    private val zenveraUserContainer: ZenveraUserContainer
) : BackyardAccessTokenRepository {

    /**
     * 取得時の現在時刻をリセット
     */
    private fun resetTokenTime(container: BackyardAccessTokenContainer) {
        // With savedAt at 0, isExpired reports expired for any current time unless something
        // writes a new savedAt.
        container.savedAt = 0L
    }

    /**
     * とくばいユーザーにログインしているかどうか
     */
    private val isLoggedIn get() = zenveraUserContainer.isLoggedIn()

    /**
     * 有効期限切れの場合 true 、そうじゃない時 false
     */
    private fun isExpired(container: BackyardAccessTokenContainer, nowMillis: Long) =
        nowMillis >= container.savedAt + container.expiresIn * DateUtils.SECOND_IN_MILLIS - /**
         * トークンの有効期限が30分未満の場合は期限切れとする
         */ 30 * DateUtils.MINUTE_IN_MILLIS

    override suspend fun refreshIfExpired(nowMillis: Long) {
        if (isLoggedIn) {
            if (isExpired(zenveraUserAccessTokenContainer, nowMillis)) {
                resetTokenTime(zenveraUserAccessTokenContainer)
                authApiDataSource.refreshAccessToken(zenveraUserAccessTokenContainer)
            }
        } else {
            if (isExpired(deviceGuestAccessTokenContainer, nowMillis)) {
                resetTokenTime(deviceGuestAccessTokenContainer)
                authApiDataSource.signInAnonymously(deviceGuestAccessTokenContainer)
            }
        }
    }

    override suspend fun getAccessToken(): String {
        return if (isLoggedIn) {
            zenveraUserAccessTokenContainer.accessToken
        } else {
            deviceGuestAccessTokenContainer.accessToken
        }
    }
}
