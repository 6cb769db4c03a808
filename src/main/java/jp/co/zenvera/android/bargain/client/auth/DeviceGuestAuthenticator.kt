/*
 * Signs outgoing requests with the device guest token and handles 404 error responses.
 * applyAuthHeaders reads the token and signature from the shared container and adds headers only
 * while a token is stored. reauthenticate parses a 404 body's error code, and on code 43 calls
 * container.clear() and returns true. The mutex is used only by reauthenticate, so overlapping
 * failures run those steps one at a time.
 */
package jp.co.zenvera.android.bargain.client.auth

import android.text.TextUtils
import jp.co.zenvera.android.bargain.client.entity.PantryErrorEntity
import jp.co.zenvera.android.garage.Authenticator
import jp.co.zenvera.android.garage.Config
import jp.co.zenvera.android.garage.GarageRequest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response

/**
 * 非ログイン端末認証
 */
class DeviceGuestAuthenticator @Inject constructor(
    private val json: Json,
    private val config: Config,
    private val container: DeviceGuestTokenContainer,
) : Authenticator {

    /** 排他制御 */
    private val mutex = Mutex()

    /**
     * TODO: ディヴァイストークンの再生成処理
     */
    override suspend fun refreshAuth(request: GarageRequest, before: (Request.Builder) -> Request.Builder) {
    }

    override fun applyAuthHeaders(builder: Request.Builder): Request.Builder {
        return builder.apply {
            if (!TextUtils.isEmpty(container.token)) {
                // The single timestamp read is used both in the signed message and in the nonce
                // header, so the two values always agree.
                val nonce = System.currentTimeMillis()
                // createSignature returns "" when the secret is blank, so the signature header can
                // be empty while the token header is set.
                val sign = container.createSignature(nonce)
                addHeader(HEADER_GUEST_AUTH_TOKEN, container.token)
                addHeader(HEADER_GUEST_AUTH_SIGN, sign)
                addHeader(HEADER_GUEST_AUTH_NONCE, nonce.toString())
            }
        }
    }

    override suspend fun reauthenticate(request: GarageRequest, response: Response): Boolean {
        mutex.withLock {
            if (response.code != 404) {
                return false
            }

            // peekBody copies at most BODY_MAX_BYTE (1 MiB) without consuming the response, so the
            // body can still be read afterwards. A body that is not matching JSON makes
            // decodeFromString throw out of withLock, which releases the mutex.
            val errorBodyJson = response.peekBody(BODY_MAX_BYTE).string()
            val pantryError = json.decodeFromString(PantryErrorEntity.serializer(), errorBodyJson)

            // TokenErrorCodeがNGだった場合、クレデンシャルをリセット
            return if (pantryError.errorCode == 43) {
                // Once the container is cleared, its token is empty, so later applyAuthHeaders
                // calls add no guest headers.
                container.clear()
                true
            } else {
                false
            }
        }
    }

    companion object {
        /** ヘッダー認証トークン */
        const val HEADER_GUEST_AUTH_TOKEN = "Device-Guest-Token"
        /** ヘッダー署名 */
        const val HEADER_GUEST_AUTH_SIGN = "Device-Guest-Signature"
        /** ヘッダーNonce */
        const val HEADER_GUEST_AUTH_NONCE = "Device-Guest-Nonce"
        /** エラーチェック用のBodyの最大Byte */
        const val BODY_MAX_BYTE = 1024 * 1024L
    }
}
