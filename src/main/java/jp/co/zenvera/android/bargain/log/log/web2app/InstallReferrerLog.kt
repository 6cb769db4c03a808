/*
 * Sends one "install_referrer" log entry holding the given referrer string and a fixed action of
 * "install", with logInstallReferrer as the only way to build it.
 */
package jp.co.zenvera.android.bargain.log.log.web2app

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class InstallReferrerLog private constructor(
    @SerializedName("referrer")
    private val referrer: String
) : ZenveraMobileAppLog("install_referrer") {

    /**
     * Set in the body rather than the constructor, so every entry carries "install".
     */
    @SerializedName("action")
    private val action: String = "install"

    companion object {
        fun logInstallReferrer(
            customReferrer: String,
        ) {
            InstallReferrerLog(
                referrer = customReferrer
            ).send()
        }
    }
}
