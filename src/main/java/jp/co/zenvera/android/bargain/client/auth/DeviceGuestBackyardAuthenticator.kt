/*
 * Authenticates requests with a Bearer session token kept in the DeviceGuest-qualified container.
 * On a 401, reauthenticate returns true except for paths containing /v1/me, and discards the
 * stored token only when it is older than 5 seconds. refreshAuth gets a new session token through
 * authApiDataSource.signInAnonymously, which is handed the container. One mutex guards both
 * methods, so a refresh and a check-and-clear never overlap.
 */
package jp.co.zenvera.android.bargain.client.auth

import android.text.TextUtils
import jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest
import jp.co.zenvera.android.bargain.di.VersionCode
import jp.co.zenvera.android.garage.Authenticator
import jp.co.zenvera.android.garage.GarageRequest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.Response
import javax.inject.Inject

/**
 * Backyardのセッショントークンを端末IDから認証する
 */
class DeviceGuestBackyardAuthenticator @Inject constructor(
    @DeviceGuest private val accessTokenContainer: BackyardAccessTokenContainer,
    private val authApiDataSource: AuthApiDataSource,
    @VersionCode private val versionCode: Int,
): Authenticator{

    private val mutex = Mutex()

    override suspend fun reauthenticate(request: GarageRequest, response: Response): Boolean {
        mutex.withLock {
            if (response.code != 401) {
                return false
            }
            // /v1/meで401が返ってきた場合は再認証しない
            val url = response.request.url.encodedPath
            // The pattern has no anchors, so any path containing it matches, for example
            // "/v1/me/settings" too.
            if (url.contains(Regex("/v1/me"))) {
                return false
            }
            // 保存から一定時間経過している場合のみトークンを破棄する
            val now = System.currentTimeMillis()
            // Example: token saved at 1,000 ms and a 401 at 4,000 ms gives diff 3,000, which is
            // not over 5,000, so the token is kept, yet true is still returned.
            val diff = now - accessTokenContainer.savedAt
            if (diff > 5_000L) {
                accessTokenContainer.clear()
            }
            return true
        }
    }

    /**
     * 認証ヘッダーの追加
     */
    override fun applyAuthHeaders(builder: Request.Builder): Request.Builder {
        return builder.apply {
            // With no stored token, all four headers are skipped, not only Authorization.
            if (!TextUtils.isEmpty(accessTokenContainer.accessToken)) {
                addHeader("Authorization", "Bearer ${accessTokenContainer.accessToken}")
                addHeader("X-App-Version-Code", versionCode.toString())
                addHeader("X-App-OS", "android")
                addHeader("X-Use-Zenvera-Auth", "1")
            }
        }
    }

    /**
     * 端末IDからセッショントークンを再取得、保存
     */
    override suspend fun refreshAuth(
        request: GarageRequest,
        before: (Request.Builder) -> Request.Builder
    ) {
        // kotlinx Mutex is not reentrant, so this must not be reached from inside reauthenticate's
        // lock.
        mutex.withLock {
            // セッショントークン取得、保存
            authApiDataSource.signInAnonymously(accessTokenContainer)
        }
    }
}
