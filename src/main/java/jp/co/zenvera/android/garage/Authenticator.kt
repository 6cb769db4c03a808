package jp.co.zenvera.android.garage

import jp.co.zenvera.android.bargain.client.auth.RevokedRefreshTokenException

import okhttp3.Request
import okhttp3.Response

/**
 * refreshAuth may throw RevokedRefreshTokenException. reauthenticate tells whether the request
 * should be sent again.
 */
interface Authenticator {
    /**
     * Add Authentication headers.
     */
    fun applyAuthHeaders(builder: Request.Builder): Request.Builder

    /**
     * Add Authentication headers after refreshing authentication parameters.
     */
    @Throws(RevokedRefreshTokenException::class)
    suspend fun refreshAuth(
        request: GarageRequest,
        before: (Request.Builder) -> Request.Builder,
    )

    /**
     * 認証を再実行する
     */
    suspend fun reauthenticate(request: GarageRequest, response: Response): Boolean
}
