/*
 * Sorts a URL string into one of four actions by testing a tel: prefix, a mailto: prefix and
 * BargainUrl.isAllowedUrl in that order, with OpenOtherPage as the fallback. Because of this
 * order, tel: and mailto: strings are classified by scheme before the allow check runs.
 */
package jp.co.zenvera.android.bargain.core.android.common.applink

import jp.co.zenvera.android.common.util.BargainUrl

object SpecificLinkAnalyzer {
    fun classify(url: String): Action {
        return when {
            AppLinkScheme.isTel(url) -> Action.OpenTel
            AppLinkScheme.isMailTo(url) -> Action.OpenMail
            BargainUrl.isAllowedUrl(url) -> Action.OpenSafeUrlPage
            else -> Action.OpenOtherPage
        }
    }

    sealed class Action {
        data object OpenSafeUrlPage : Action()
        data object OpenOtherPage : Action()
        data object OpenTel : Action()
        data object OpenMail : Action()
    }

    // Private Objects
    private object AppLinkScheme {
        /**
         * startsWith is case-sensitive here, so a string such as "TEL:123" fails this test and
         * falls through to the later checks.
         */
        fun isTel(url: String): Boolean = url.startsWith(TEL)

        fun isMailTo(url: String): Boolean = url.startsWith(MAIL_TO)

        private const val TEL = "tel:"
        private const val MAIL_TO = "mailto:"
    }
}
