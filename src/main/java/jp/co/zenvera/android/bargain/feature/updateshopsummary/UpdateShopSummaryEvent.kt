/*
 * UI events sent to the view model; the only event is a change of the selected date tab.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary

import jp.co.zenvera.android.bargain.model.enums.BargainDate

sealed interface UpdateShopSummaryEvent {
    data class OnChangeDateTab(val selectedDate: BargainDate) : UpdateShopSummaryEvent
}
