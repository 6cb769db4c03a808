/*
 * Holds the optional texts for the maintenance dialog and can read them from an exception's user
 * message.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.error.maintenance

import androidx.compose.runtime.Stable
import jp.co.zenvera.android.common.exception.BackyardErrorException

@Stable
data class MaintenanceDialogState(
    val title: String?,
    val message: String?,
    val schedule: String?,
) {
    /**
     * A null userMessage makes all three fields null, so the dialog shows only its resource
     * defaults.
     */
    constructor(e: BackyardErrorException) :this(
        e.userMessage?.title,
        e.userMessage?.message,
        e.userMessage?.schedule
    )
}
