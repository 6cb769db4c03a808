/*
 * Holds the selected date for the summary tabs. The date starts from the intent's extra or a
 * use-case default, and onEvent updates it on tab changes.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.usecase.updateshopsummary.GetUpdateShopSummaryInitialOpenedDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class UpdateShopSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val initialOpenedDateUseCase: GetUpdateShopSummaryInitialOpenedDate
): ViewModel() {
    companion object {
        /**
         * The two dates the tabs offer, with today first.
         */
        val tabDates = listOf(BargainDate.TODAY, BargainDate.TOMORROW)
    }

    // Date passed via intent extra, otherwise the use case's default
    val initialDate by lazy {
        savedStateHandle.get<BargainDate>("initial_opened_date")
            ?: initialOpenedDateUseCase.determineOpenedDate()
    }
    /**
     * Reading initialDate here forces the lazy value during construction, so the use case runs at
     * most once and only when no extra was passed.
     */
    private val mutableSelectedDate = MutableStateFlow(initialDate)
    val selectedDate: StateFlow<BargainDate> = mutableSelectedDate.asStateFlow()

    /**
     * Each tab-change event replaces the selected date; collectors see an update only when the new
     * date differs, since StateFlow skips equal values.
     */
    fun onEvent(event: UpdateShopSummaryEvent) {
        when (event) {
            is UpdateShopSummaryEvent.OnChangeDateTab -> mutableSelectedDate.value = event.selectedDate
        }
    }
}
