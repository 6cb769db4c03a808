/*
 * Holds the notification settings screen state and changes it through two use cases. Loading
 * starts on construction and can be run again through getSettings. onSettingChange sends one
 * change, built on the settings currently shown, and then shows the settings the use case returns.
 * Each call runs in viewModelScope, and any exception becomes an Error state.
 */
package jp.co.zenvera.android.bargain.notificationsettings

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.usecase.notificationsettings.GetNotificationSettingsUseCase
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo
import jp.co.zenvera.android.bargain.usecase.notificationsettings.UpdateNotificationSettingsUseCase
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val getSettingsUseCase: GetNotificationSettingsUseCase,
    private val updateSettingsUseCase: UpdateNotificationSettingsUseCase
) : ViewModel() {

    /**
     * Only this class writes the state; the UI reads it through the read-only state property.
     */
    private val stateHolder = mutableStateOf<NotificationSettingsState>(NotificationSettingsState.Loading)
    val state: State<NotificationSettingsState> get() = stateHolder

    init {
        getSettings()
    }

    fun getSettings() {
        // Set to Loading before the coroutine starts, so a retry from Error shows progress at
        // once.
        stateHolder.value = NotificationSettingsState.Loading
        viewModelScope.launch {
            try {
                val settings = getSettingsUseCase.getNotificationSettings()
                stateHolder.value = NotificationSettingsState.ShowSettings(settings, isUpdating = false)
            } catch (e: Exception) {
                stateHolder.value = NotificationSettingsState.Error(ErrorViewState.fromThrowable(e))
            }
        }
    }

    fun onSettingChange(updateInfo: NotificationSettingsUpdateInfo) {
        viewModelScope.launch {
            try {
                val currentSettings = (stateHolder.value as NotificationSettingsState.ShowSettings).settings
                // Keeps the old settings on screen, marked as updating, while the use case runs.
                stateHolder.value = NotificationSettingsState.ShowSettings(currentSettings, isUpdating = true)
                val updatedSettings = updateSettingsUseCase(currentSettings, updateInfo)
                stateHolder.value = NotificationSettingsState.ShowSettings(updatedSettings, isUpdating = false)
            } catch (e: Exception) {
                // A failed update replaces the shown settings with an Error state instead of going
                // back to them.
                stateHolder.value = NotificationSettingsState.Error(ErrorViewState.fromThrowable(e))
            }
        }
    }
}
