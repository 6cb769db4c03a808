/*
 * Holds the optional texts for MaintenanceDialog, where each null field means the dialog uses a
 * default string.
 */
package jp.co.zenvera.android.bargain.common.ui.errors.maintenance

import androidx.compose.runtime.Stable
import jp.co.zenvera.android.common.exception.BackyardErrorException

@Stable
data class MaintenanceDialogState(
    val title: String?,
    val message: String?,
    val schedule: String?
) {
    /**
     * A null userMessage makes all three fields null.
     */
    constructor(e: BackyardErrorException) : this(
        title = e.userMessage?.title,
        message = e.userMessage?.message,
        schedule = e.userMessage?.schedule,
    )
}
