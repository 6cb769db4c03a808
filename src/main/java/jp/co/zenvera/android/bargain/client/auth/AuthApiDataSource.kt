package jp.co.zenvera.android.bargain.client.auth

import jp.co.zenvera.android.garage.GarageClient
import jp.co.zenvera.android.garage.GarageError
import jp.co.zenvera.android.garage.Parameter
import jp.co.zenvera.android.garage.Path
import kotlinx.serialization.json.Json
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 認証ホストのトークン API
 *
 * Each operation posts a form to `oauth/token` and saves the returned [BackyardAuthResponse] in the
 * container. A response other than 2xx is thrown as a [GarageError] holding it.
 * [backyardConfig] serves the anonymous (device guest) token, [oAuthConfig] the logged-in user's.
 */
class AuthApiDataSource(
    private val clientSecret: String,
    private val clientId: String,
    private val json: Json,
    private val backyardConfig: AuthenticatorConfiguration,
    private val oAuthConfig: AuthenticatorConfiguration,
) {
    /**
     * 匿名トークンを取得、保存する。A stored token that has not expired is kept.
     */
    suspend fun signInAnonymously(container: BackyardAccessTokenContainer) {
        if (container.isUsable()) return
        requestToken(backyardConfig, container, Parameter().put("grant_type", "client_credentials"))
    }

    /**
     * メールアドレスとパスワードでログインユーザーのトークンを取得、保存する
     */
    suspend fun signInWithPassword(email: String, password: String, container: BackyardAccessTokenContainer) {
        requestToken(
            oAuthConfig,
            container,
            Parameter().put("grant_type", "password").put("username", email).put("password", password),
        )
    }

    /**
     * リフレッシュトークンでトークンを更新、保存する。A stored token that has not expired is kept.
     */
    suspend fun refreshAccessToken(container: BackyardAccessTokenContainer) {
        if (container.isUsable()) return
        requestToken(
            oAuthConfig,
            container,
            Parameter().put("grant_type", "refresh_token").put("refresh_token", container.refreshToken),
        )
    }

    /** A token is usable while it is not blank and its expires_in has not run out since savedAt. */
    private fun BackyardAccessTokenContainer.isUsable(): Boolean =
        accessToken.isNotEmpty() && System.currentTimeMillis() < savedAt + expiresIn * 1000L

    private suspend fun requestToken(
        configuration: AuthenticatorConfiguration,
        container: BackyardAccessTokenContainer,
        parameter: Parameter,
    ) {
        val body = parameter
            .put("client_id", clientId)
            .put("client_secret", clientSecret)
            .put("scope", configuration.scope.join())
            .build()
            .toRequestBody(GarageClient.formMediaType)
        val response = GarageClient(configuration.config).post(Path(TOKEN_PATH), body, authRetryMaxCount = 0)
        if (!response.isSuccessful) {
            response.close()
            throw GarageError(null).apply { this.response = response }
        }
        val auth = response.use { json.decodeFromString(BackyardAuthResponse.serializer(), it.body!!.string()) }
        container.save(auth)
    }

    companion object {
        const val TOKEN_PATH = "oauth/token"
    }
}
