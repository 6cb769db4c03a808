/*
 * Holds the state of the shopping memo settings screen and applies its toggle events. The leaflet
 * memo flag comes from a use-case flow, while the auto-delete, autocomplete bar and expansion
 * flags are read from ShoppingMemoPref into Compose state. onEvent writes each change to its
 * store. The three pref-backed flags are then mirrored into their state, while the leaflet flag
 * reaches the UI only when the get use case's flow emits again.
 */
package jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.preferences.ShoppingMemoPref
import jp.co.zenvera.android.bargain.usecase.memo.leflet.GetLeafletMemoEnableUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SetLeafletMemoEnableUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ShoppingMemoSettingsViewModel @Inject constructor(
    getLeafletMemoEnableUseCase: GetLeafletMemoEnableUseCase,
    private val setLeafletMemoEnableUseCase: SetLeafletMemoEnableUseCase
) : ViewModel() {

    /**
     * Null until the use-case flow first emits, so the UI can tell loading apart from off. Lazily
     * starts collecting on the first subscriber and keeps collecting until viewModelScope ends.
     */
    val leafletMemoEnable: StateFlow<Boolean?> = getLeafletMemoEnableUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )

    /**
     * Seeded once from the pref at construction; after that only onEvent changes it.
     */
    private val _autoDeleteMemoState: MutableState<Boolean> = mutableStateOf(ShoppingMemoPref.isExpiredMemoAutoDeleted)
    val autoDeleteMemoState: State<Boolean> = _autoDeleteMemoState

    private val _autocompleteBarState = mutableStateOf(ShoppingMemoPref.enableAutocompleteBar)
    val autocompleteBarState: State<Boolean> = _autocompleteBarState

    private val _expansionState: MutableState<Boolean> = mutableStateOf(ShoppingMemoPref.enableExpansion)
    val expansionState: State<Boolean> = _expansionState

    fun onEvent(event: ShoppingMemoSettingsEvent) {
        when (event) {
            is ShoppingMemoSettingsEvent.OnChangedEnableLongPressMemo -> {
                // No local state is set here; the new value comes back to the UI through
                // leafletMemoEnable.
                viewModelScope.launch {
                    setLeafletMemoEnableUseCase.setEnabled(event.enabled)
                }
            }

            is ShoppingMemoSettingsEvent.OnChangedEnableAutoDeleteMemo -> {
                // The pref is written before the state, so the shown toggle follows the stored
                // value.
                ShoppingMemoPref.isExpiredMemoAutoDeleted = event.enabled
                _autoDeleteMemoState.value = event.enabled
            }

            is ShoppingMemoSettingsEvent.OnChangedEnableAutocompleteBar -> {
                ShoppingMemoPref.enableAutocompleteBar = event.enabled
                _autocompleteBarState.value = event.enabled
            }

            is ShoppingMemoSettingsEvent.OnChangedEnableExpansion -> {
                ShoppingMemoPref.enableExpansion = event.enabled
                _expansionState.value = event.enabled
            }
        }
    }
}
