/*
 * Loads recruitment info for one shop and exposes it as Compose state. The shop id is read once
 * from the saved-state "shop_id" entry. Each load, whether from construction or refresh, first
 * sets Loading, then replaces it with the fetched list or with an Error built from the thrown
 * exception.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.usecase.recruitment.GetRecruitmentsUseCase
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class RecruitmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val recruitmentsUseCase: GetRecruitmentsUseCase,
) : ViewModel() {

    private val logger = Timber.tag("RecruitmentViewModel")
    /**
     * Resolved on first use inside the load's try block, so a missing "shop_id" throws
     * IllegalArgumentException that ends up as Error state rather than failing construction.
     */
    private val shopId: Long by lazy {
        requireNotNull(savedStateHandle.get<Long>("shop_id"))
    }
    private val _state = mutableStateOf<RecruitmentState>(RecruitmentState.Loading)
    /**
     * Read-only view of _state; composables reading it recompose on each transition.
     */
    val state: State<RecruitmentState> = _state

    init {
        viewModelScope.launch {
            loadRecruitment() // Initial fetch
        }
    }

    private fun loadRecruitment() {
        _state.value = RecruitmentState.Loading
        viewModelScope.launch {
            try {
                val recruitmentInfoList = recruitmentsUseCase.getRecruitments(shopId)
                _state.value = RecruitmentState.ShowRecruitmentInfoList(recruitmentInfoList)
            } catch (e: CancellationException) {
                // Cancellation is not reported as an error
            } catch (e: Exception) {
                // Reached for any failure other than cancellation, which the earlier catch absorbs
                // so the state stays unchanged.
                _state.value = RecruitmentState.Error(ErrorViewState.fromThrowable(e))
                logger.d(e)
            }
        }
    }

    fun refresh() {
        loadRecruitment()
    }
}
