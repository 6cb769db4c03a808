/*
 * Holds the title, message and schedule from a BackyardErrorException's userMessage; all three are
 * null when userMessage is null.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.common.exception.BackyardErrorException

data class MaintenanceUserMessage(
    var title: String?,
    var message: String?,
    var schedule: String?
) {
    constructor(e: BackyardErrorException) : this(
        e.userMessage?.title,
        e.userMessage?.message,
        e.userMessage?.schedule
    )
}
