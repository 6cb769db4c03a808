/*
 * Logs whether location use is allowed under the service_agreement kind: send wraps the flag in an
 * instance, serialized as location true or false, and sends it.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * サービス利用時のログ送信
 */
class ServiceAgreementLog(
    @SerializedName("location")
    private val location: Boolean,
) : ZenveraMobileAppLog("service_agreement") {

    companion object {
        /**
         * ログ送信
         * @param allowedLocation 位置情報利用許可の状態
         */
        fun send(allowedLocation: Boolean) {
            ServiceAgreementLog(allowedLocation).send()
        }
    }
}
