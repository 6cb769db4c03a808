/*
 * Holds the settings screen's state as Compose State values: screen content, logout dialog
 * visibility, logout progress and the shop-front-at-top toggle. The UI sends SettingsEvent values
 * to onEvent. Confirming logout hides the dialog, runs LogoutUseCase in viewModelScope, clears the
 * progress flag and sends true on logoutResults. Screen content stays Loading until
 * refreshShopNowUserInfo runs. That method fetches the current user and the highest-priority
 * my-area, then always replaces the content with ShowSettings, with or without that data.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.core.android.di.BargainHeaderImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.CurrentUserRequester
import jp.co.zenvera.android.bargain.di.VersionName
import jp.co.zenvera.android.bargain.feature.settings.ui.components.SettingsState
import jp.co.zenvera.android.bargain.preferences.ShopFrontState
import jp.co.zenvera.android.bargain.usecase.auth.LogoutUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    private val userContainer: ZenveraUserContainer,
    private val userRepository: ZenveraUserRepository,
    private val logoutUseCase: LogoutUseCase,
    @VersionName val versionName: String,
    @BargainHeaderImageRequestConfig val userIconImageRequestConfig: ImageRequestConfig,
    private val getHighestPriorityMyAreaUseCase: GetHighestPriorityMyAreaUseCase,
) : ViewModel() {
    private val logger = Timber.tag("SettingsViewModel")

    /**
     * Only refreshShopNowUserInfo changes this, and it always sets a ShowSettings value.
     */
    private val mutableState = mutableStateOf<SettingsState>(SettingsState.Loading)
    val state: State<SettingsState> = mutableState

    private val _events = Channel<Int>(1)
    val events: Flow<Int> = _events.receiveAsFlow()

    private val mutableLogoutDialogVisible = mutableStateOf(false)
    val logoutDialogVisible: State<Boolean> = mutableLogoutDialogVisible

    private val mutableLoggingOut = mutableStateOf(false)
    val loggingOut: State<Boolean> = mutableLoggingOut

    /**
     * With capacity 1, the first send does not suspend even if nothing is collecting yet.
     * receiveAsFlow delivers each result to just one collector.
     */
    private val _logoutResults = Channel<Boolean>(1)
    val logoutResults: Flow<Boolean> = _logoutResults.receiveAsFlow()

    /**
     * Takes ShopFrontState's value at construction and is kept in step with it by the
     * OnChangedIsShowShopFrontAtTop branch.
     */
    private val mutableShowShopFrontAtTop = mutableStateOf(ShopFrontState.isShowShopFrontAtTop)
    val showShopFrontAtTop: State<Boolean> = mutableShowShopFrontAtTop

    private fun logout() {
        // Set before the coroutine starts, so the flag is already true when onEvent returns.
        mutableLoggingOut.value = true
        viewModelScope.launch {
            logoutUseCase()
            // Cleared only after logoutUseCase returns normally, and before the result is sent.
            mutableLoggingOut.value = false
            _logoutResults.send(true)
        }
    }

    fun onEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.OnClickLogout -> {
                mutableLogoutDialogVisible.value = true
            }

            is SettingsEvent.OnDismissLogoutConfirmDialog -> {
                mutableLogoutDialogVisible.value = false
            }

            is SettingsEvent.OnLogoutConfirmed -> {
                // The dialog is hidden before the logout starts, so hiding the dialog and showing
                // progress happen in the same onEvent call.
                mutableLogoutDialogVisible.value = false
                logout()
            }

            is SettingsEvent.OnChangedIsShowShopFrontAtTop -> {
                mutableShowShopFrontAtTop.value = event.enabled
                // Also writes the shared ShopFrontState value, which the next SettingsViewModel
                // reads as its starting value.
                ShopFrontState.isShowShopFrontAtTop = event.enabled
            }
        }
    }

    fun refreshShopNowUserInfo() {
        viewModelScope.launch {
            try {
                // Requests only the profile, icon URL and shop-now setting fields.
                val requester = CurrentUserRequester(
                    CurrentUserRequester.Request.PROFILE,
                    CurrentUserRequester.Request.PHOTO_ICON_URL,
                    CurrentUserRequester.Request.SHOP_NOW_SETTING,
                )
                // useCache = false makes every refresh fetch the user again instead of reusing a
                // cached one.
                val currentUser = userRepository.getCurrentUser(
                    requester = requester,
                    imageRequestConfig = userIconImageRequestConfig,
                    useCache = false,
                )
                // Runs only after the user fetch succeeds. If either call throws, the catch shows
                // settings without a user or an area.
                val myArea = getHighestPriorityMyAreaUseCase.getHighestPriorityMyArea()
                mutableState.value = SettingsState.ShowSettings(
                    isLoggedIn = userContainer.isLoggedIn(),
                    userId = userContainer.getUserId(),
                    currentUser = if (currentUser?.name != null) currentUser else null,
                    myArea = myArea,
                )
            } catch (e: Exception) {
                logger.d(e)
                // The error is only logged at debug level. Login status is still read, so the
                // screen leaves Loading anyway.
                mutableState.value = SettingsState.ShowSettings(
                    isLoggedIn = userContainer.isLoggedIn(),
                    userId = userContainer.getUserId(),
                    currentUser = null,
                    myArea = null,
                )
            }
        }
    }
}
