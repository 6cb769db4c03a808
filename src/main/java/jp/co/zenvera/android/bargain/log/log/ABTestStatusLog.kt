/*
 * Records which A/B test status applies, as a zenvera_mobile_app_testing_status log that is built
 * and sent in one call.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTargetType
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTestName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog
import jp.co.zenvera.android.common.extension.toLowerCaseName

/**
 * ABテストの状態を記録
 */
internal class ABTestStatusLog(
    @SerializedName("action")
    private val action: String,

    @SerializedName("type")
    private val abTargetType: String?,
): ZenveraMobileAppLog("testing_status") {

    companion object {
        /**
         * action is "testing_" followed by the test name from toLowerCaseName. type is the target
         * enum constant's name, or null when no target type is given.
         */
        fun logTestingStatus(abTestName: ABTestName, abTargetType: ABTargetType?) {
            ABTestStatusLog(
                action = "testing_${abTestName.toLowerCaseName()}",
                abTargetType = abTargetType?.name
            ).send()
        }
    }
}
