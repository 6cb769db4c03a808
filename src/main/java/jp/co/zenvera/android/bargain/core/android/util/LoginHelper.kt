/*
 * Switches the app's signed-in state between a device guest and a logged-in user. login drops the
 * cached current user and records the new user ID. It then discards the guest token and guest
 * user, clears the WebView tab cache and tags crash reports with the user. logout clears the
 * user's repository data, container, token and tab cache, but leaves guest data alone.
 * clearLoginUser only resets the user container and the crash-report tag; it does not touch
 * repositories, tokens or the tab cache.
 */
package jp.co.zenvera.android.bargain.core.android.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

import jp.co.zenvera.android.bargain.client.auth.BackyardAccessTokenContainer
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.data.repository.webviewtabs.WebViewTabsRepository
import javax.inject.Inject

internal class LoginHelper @Inject constructor(
    private val zenveraUserRepository: ZenveraUserRepository,
    private val deviceGuestUserRepository: DeviceGuestUserRepository,
    private val webViewTabsRepository: WebViewTabsRepository,
    @DeviceGuest private val deviceGuestAccessTokenContainer: BackyardAccessTokenContainer,
    @ZenveraUser private val zenveraUserAccessTokenContainer: BackyardAccessTokenContainer,
    private val zenveraUserContainer: ZenveraUserContainer,
    private val crashlytics: FirebaseCrashlytics,
) {
    /**
     * ログインユーザーの内部保持情報を全削除する
     */
    fun clearLoginUser() {
        // Unlike logout, this leaves the user access token in its container.
        zenveraUserContainer.clear()
        crashlytics.setUserId("")
    }

    /**
     * ログイン処理を実行する
     *
     * @param loginUserId ログインするユーザーID
     */
    suspend fun login(loginUserId: Long) {
        // NOTE: CurrentUserの情報を削除する
        zenveraUserRepository.clearCurrentUser()
        // ログイン状態をセット
        zenveraUserContainer.login(loginUserId = loginUserId)
        // NOTE: デバイスゲストのアクセストークン・ユーザー情報を削除する
        deviceGuestAccessTokenContainer.clear()
        // Both the guest token and the guest user record are cleared here, and logout does not
        // restore either.
        deviceGuestUserRepository.clear()
        // Tabキャッシュをクリアする
        webViewTabsRepository.clearCache()
        // Tags crash reports with the user, e.g. id 42 becomes "zenvera_user_id:42".
        crashlytics.setUserId("zenvera_user_id:$loginUserId")
    }

    /**
     * ログアウト処理を実行する
     */
    suspend fun logout() {
        // NOTE: CurrentUserの情報を削除する.
        zenveraUserRepository.clearCurrentUser()
        // Clears the same container that login filled, then the user's access token.
        zenveraUserContainer.clear()
        // トークンをクリアする
        zenveraUserAccessTokenContainer.clear()
        // Tabキャッシュをクリアする
        webViewTabsRepository.clearCache()
        // Overwrites the crash-report user tag that login set.
        crashlytics.setUserId("")
    }
}
