/*
 * Holds the information list screen's state as Compose state, starting at Loading and filled by
 * collecting the use case's information flow, which turns it into Error if the flow throws. UI
 * events come in through onEvent: a retry starts loading again, and a click marks that one item as
 * read. When the ViewModel is cleared, every unread item in the last loaded list is marked as
 * read.
 */
package jp.co.zenvera.android.bargain.feature.informationlist.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.bargain.usecase.information.GetInformationListUseCase
import jp.co.zenvera.android.bargain.usecase.information.SetInformationAsReadUseCase

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class InformationListViewModel @Inject constructor(
    private val getInformationListUseCase: GetInformationListUseCase,
    private val setInformationAsReadUseCase: SetInformationAsReadUseCase,
) : ViewModel() {

    private val log = Timber.tag("InformationListViewModel")

    /**
     * Only this class writes the state, and the UI reads it through the read-only state property;
     * Loading is what it shows before the first emission.
     */
    private val _state = mutableStateOf<InformationListState>(InformationListState.Loading)
    val state: State<InformationListState> = _state

    init {
        loadInformationItems()
    }

    private fun loadInformationItems() {
        // Each emitted list replaces the state with a new ShopInformationList; an exception thrown
        // upstream of catch ends the collection and leaves Error as the state until a retry.
        viewModelScope.launch {
            getInformationListUseCase
                .observeInformationList()
                .catch {
                    _state.value = InformationListState.Error(ErrorViewState.fromThrowable(it))
                    log.d(it)
                }.map { list ->
                    _state.value = InformationListState.ShopInformationList(
                        informationList = list,
                    )
                }.collect()
        }
    }

    private fun markInformationAsRead(information: Information) {
        // Runs on viewModelScope, so it is cancelled if the ViewModel is cleared before the call
        // finishes.
        viewModelScope.launch {
            setInformationAsReadUseCase.markAsRead(information)
        }
    }

    private fun markAllInformationAsRead() {
        // Uses the list held in the state at the moment of clearing, so nothing is marked if the
        // screen is still Loading or showing Error.
        val currentState = _state.value
        if (currentState is InformationListState.ShopInformationList) {
            // Runs outside viewModelScope so it still completes after the ViewModel is cleared
            GlobalScope.launch {
                currentState.informationList.forEach { information ->
                    if (!information.hasRead) {
                        setInformationAsReadUseCase.markAsRead(information)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        markAllInformationAsRead()
    }

    fun onEvent(event: InformationListEvent) {
        when (event) {
            is InformationListEvent.OnRetry -> loadInformationItems()
            is InformationListEvent.OnClickInformation -> {
                markInformationAsRead(event.information)
            }
        }
    }
}
