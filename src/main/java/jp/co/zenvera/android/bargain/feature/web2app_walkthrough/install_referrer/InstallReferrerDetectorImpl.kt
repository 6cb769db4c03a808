/*
 * Reads the Play install referrer once per call and turns it into a DetectionResult.
 * detectReferrer suspends in fetchReferrer, which bridges the client's callback-based connection
 * to a CompletableDeferred, then hands the details to toDetectionResult. A failed setup, a remote
 * error or a disconnect each yield null, and so ReferrerNotFound. The referrer string is
 * URL-decoded, split into key=value pairs, and accepted only when the source matches and shop_id
 * parses as a Long.
 */
package jp.co.zenvera.android.bargain.feature.web2app_walkthrough.install_referrer

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import java.net.URLDecoder
import javax.inject.Inject
import javax.inject.Provider
import jp.co.zenvera.android.bargain.log.log.web2app.InstallReferrerLog
import kotlinx.coroutines.CompletableDeferred

internal class InstallReferrerDetectorImpl @Inject constructor(
    private val clientProvider: Provider<InstallReferrerClient>,
) : InstallReferrerDetector {

    /**
     * Google Play Install Referrer API経由でリファラを取得する
     */
    private suspend fun fetchReferrer(): ReferrerDetails? {
        // Completed by whichever callback fires first; the await below resumes with that value.
        val deferred = CompletableDeferred<ReferrerDetails?>()
        val client = clientProvider.get()
        client.startConnection(
            object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Only an OK setup reads the details; any other response code completes with
                    // null.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        deferred.complete(
                            try {
                                client.installReferrer
                            } catch (e: RemoteException) {
                                null
                            },
                        )
                    } else {
                        deferred.complete(null)
                    }
                    // The client is closed after each lookup, and a closed client cannot connect
                    // again, so every call takes a new client from the provider.
                    client.endConnection()
                }

                // A disconnect after setup has finished is ignored, so an already delivered result
                // is not overwritten.
                override fun onInstallReferrerServiceDisconnected() {
                    if (!deferred.isCompleted) {
                        deferred.complete(null)
                    }
                }
            },
        )
        // Suspends until one of the listener callbacks completes the deferred.
        return deferred.await()
    }

    // 注意: network errorでもnullを返される
    override suspend fun detectReferrer(): DetectionResult {
        // A null fetch, from any failure path, maps to ReferrerNotFound.
        return fetchReferrer()?.let { toDetectionResult(it) } ?: DetectionResult.ReferrerNotFound
    }

    /**
     * リファラ文字列をURLデコードしてクエリパラメータを解析し、DetectionResultに変換する
     */
    fun toDetectionResult(referrerDetails: ReferrerDetails): DetectionResult {
        // A missing referrer string is treated the same as no referrer.
        val referrer = referrerDetails.installReferrer ?: return DetectionResult.ReferrerNotFound
        // Decoding happens before splitting, so the '&' and '=' separators are looked for in the
        // decoded text.
        val decoded = URLDecoder.decode(referrer)

        InstallReferrerLog.logInstallReferrer(decoded)

        // パラメータ名・値の構造 "A=B" を検証したり、キー・バリューのペアを取得するための正規表現
        val paramRegex = Regex("^([^=]+)=([^=]+)$")

        // 正規表現に一致したもののみを対象とするため、
        // mapNotNullで null を除外してから toMap() に渡す
        val params = decoded.split("&")
            .mapNotNull { param ->
                paramRegex.find(param)
                    ?.let { it.groupValues[1] to it.groupValues[2] }
            }
            .toMap()

        // "utm_source=zenvera&shop_id=12" gives ReferrerFound(12). A repeated key keeps its last
        // value, and pairs with an extra '=' are dropped.
        return if (
            params[UTM_KEY_SOURCE] == ZENVERA_SOURCE &&
            params.containsKey(KEY_SHOP_ID)
        ) {
            // A non-numeric or out-of-range value such as "shop_id=abc" falls back to
            // ReferrerNotFound instead of throwing.
            val shopId = params[KEY_SHOP_ID]?.toLongOrNull()
                ?: return DetectionResult.ReferrerNotFound
            DetectionResult.ReferrerFound(shopId = shopId)
        } else {
            DetectionResult.ReferrerNotFound
        }
    }

    companion object {
        /**
         * Matched against decoded keys, with an exact, case-sensitive source value.
         */
        private const val KEY_SHOP_ID = "shop_id"
        private const val UTM_KEY_SOURCE = "utm_source"

        private const val ZENVERA_SOURCE = "zenvera"
    }
}
