package jp.co.zenvera.android.garage

import jp.co.zenvera.android.bargain.client.auth.RevokedRefreshTokenException

import okhttp3.Request
import okhttp3.Response

/**
 * refreshAuth may throw RevokedRefreshTokenException. reauthenticate may return null, so callers
 * must handle a missing result.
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
    suspend fun <T : Any> refreshAuth(
        request: GarageRequest,
        before: suspend () -> T,
    ): T

    /**
     * 認証を再実行する
     */
    suspend fun <T : Any> reauthenticate(request: GarageRequest, response: Response): T?
}
