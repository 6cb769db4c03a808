/*
 * Lists what the skip-initialisation screen can show: loading with optional progress details, a
 * finish signal, or a maintenance dialog.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip

import jp.co.zenvera.android.bargain.common.ui.errors.maintenance.MaintenanceDialogState

sealed class InitBySkipState {

    data class Loading(
        val subscribingInfo: SubscribingInfo?
    ) : InitBySkipState() {
        /**
         * A null areaName picks the generic searching message instead of the area-specific one.
         */
        data class SubscribingInfo(
            val areaName: String?,
            val subscribingShopsCount: Int
        )
    }

    object Finish : InitBySkipState()

    data class ShowMaintenanceDialog(
        val maintenanceDialogState: MaintenanceDialogState
    ) : InitBySkipState()
}
