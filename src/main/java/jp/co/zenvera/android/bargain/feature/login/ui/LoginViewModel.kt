/*
 * Drives a login screen: the email and password live in state flows, the screen state is a Compose
 * State, and one-time error messages go through a channel. Login starts in one of two ways:
 * OnCreate reads saved Google credentials and runs the flow with no activity, or OnClickLogin runs
 * it with the activity. initLoginProcess publishes a token, then fetches the current user and the
 * user settings at the same time and compares their ids to pick the next state. A different-user
 * dialog is finished by OnConfirmDifferentUserLogin, which calls loginAsDifferentUser, or by
 * OnDenyDifferentUserLogin, which goes back to Idle. Credentials are saved only when an Activity
 * is at hand, and a failed save never stops the login from finishing.
 */
package jp.co.zenvera.android.bargain.feature.login.ui

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.feature.login.R
import jp.co.zenvera.android.bargain.feature.login.ui.LoginEvent.OnClickLogin
import jp.co.zenvera.android.bargain.feature.login.ui.LoginEvent.OnConfirmDifferentUserLogin
import jp.co.zenvera.android.bargain.feature.login.ui.LoginEvent.OnCreate
import jp.co.zenvera.android.bargain.feature.login.ui.LoginEvent.OnDenyDifferentUserLogin
import jp.co.zenvera.android.bargain.feature.login.ui.LoginEvent.OnEmailInput
import jp.co.zenvera.android.bargain.feature.login.ui.LoginEvent.OnPasswordInput
import jp.co.zenvera.android.bargain.feature.login.ui.LoginState.Finish
import jp.co.zenvera.android.bargain.feature.login.ui.LoginState.Idle
import jp.co.zenvera.android.bargain.feature.login.ui.LoginState.Loading
import jp.co.zenvera.android.bargain.feature.login.ui.LoginState.ShowDifferentUserLoginDialog
import jp.co.zenvera.android.bargain.feature.login.ui.LoginState.ShowMaintenanceDialog
import jp.co.zenvera.android.bargain.usecase.auth.GetSavedCredentialsFromGoogleUseCase
import jp.co.zenvera.android.bargain.usecase.auth.LoginUseCase
import jp.co.zenvera.android.bargain.usecase.auth.PublishZenveraTokenUseCase
import jp.co.zenvera.android.bargain.usecase.auth.SaveCredentialsToGoogleUseCase
import jp.co.zenvera.android.common.exception.BackyardErrorException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class LoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val publishZenveraTokenUseCase: PublishZenveraTokenUseCase,
    private val zenveraUserRepository: ZenveraUserRepository,
    private val loginUseCase: LoginUseCase,
    private val saveCredentialsToGoogleUseCase: SaveCredentialsToGoogleUseCase,
    private val getSavedCredentialsFromGoogleUseCase: GetSavedCredentialsFromGoogleUseCase,
) : ViewModel() {

    /**
     * Read once at construction; a missing key or a null value counts as false because of the
     * comparison with true.
     */
    val isFromWalkThrough: Boolean = savedStateHandle.get<Boolean>("from_walk_through") == true

    /**
     * These three resource ids are fixed at construction from isFromWalkThrough, so they never
     * change for the life of this ViewModel.
     */
    @StringRes
    val titleResId: Int =
        if (isFromWalkThrough) CommonR.string.login_title_from_walk_through else R.string.login_title

    @StringRes
    val buttonTextResId: Int =
        if (isFromWalkThrough) R.string.login_button_from_walk_through else R.string.login_button

    @StringRes
    val messageResId: Int =
        if (isFromWalkThrough) R.string.login_message_from_walk_through else R.string.login_message

    /**
     * Only this class writes it; it moves from Idle to Loading and then to Finish,
     * ShowDifferentUserLoginDialog, ShowMaintenanceDialog or back to Idle.
     */
    private val _state = mutableStateOf<LoginState>(Idle)
    val state: State<LoginState> = _state

    /**
     * Both fields start empty, so isLoginEnabled is false until the user has typed in each of
     * them.
     */
    private val _emailFlow = MutableStateFlow("")
    val emailFlow: Flow<String> = _emailFlow

    private val _passwordFlow = MutableStateFlow("")
    val passwordFlow: Flow<String> = _passwordFlow

    /**
     * For example, email "a@b" with password "   " gives false because the password is blank;
     * distinctUntilChanged emits only when that result flips.
     */
    val isLoginEnabled: Flow<Boolean> = emailFlow
        .combine(passwordFlow) { email, password ->
            // 未入力はエラーとしないで、ボタンを非活性にする
            email.isNotBlank() && password.isNotBlank()
        }
        .distinctUntilChanged()

    /**
     * Capacity 1 holds one undelivered message; a second send suspends its coroutine until a
     * collector takes the first, and each message reaches only one collector.
     */
    private val _errorMessages = Channel<LoginErrorMessageEvent?>(capacity = 1)
    val errorMessages: Flow<LoginErrorMessageEvent?> = _errorMessages.receiveAsFlow()

    /**
     * The getter builds a tagged tree on each access.
     */
    private val logger: Timber.Tree get() = Timber.tag("LoginViewModel")

    /**
     * Passes a null activity to initLoginProcess, so credentials just read from Google are not
     * saved back; a failed read is only logged, with no error message and no state change.
     */
    private fun getSavedCredentialsFromGoogleAndInitLogin(activity: Activity) {
        viewModelScope.launch {
            try {
                val (email, password) = getSavedCredentialsFromGoogleUseCase.getSavedCredentials(activity)
                _emailFlow.value = email
                _passwordFlow.value = password
                // 保存されていたデータをセットしたのちトークン発行、ユーザーログインをする
                initLoginProcess(null)
            } catch (t: Throwable) {
                logger.d(t)
            }
        }
    }

    private fun initLoginProcess(activity: Activity?) {
        // Set before launching so the screen shows Loading at once, before any network work
        // starts.
        _state.value = Loading
        // login to backyard
        viewModelScope.launch {
            // If publishing fails, the user sees the error, the state goes back to Idle and the
            // user lookup is skipped.
            try {
                publishZenveraTokenUseCase.publish(
                    email = _emailFlow.value,
                    password = _passwordFlow.value,
                )
            } catch (t: Throwable) {
                logger.d(t)
                _errorMessages.send(LoginErrorMessageEvent.fromThrowable(t))
                _state.value = Idle
                return@launch
            }
            try {
                // Both lookups run at the same time; the settings call waits one second first, so
                // this step takes at least a second.
                val currentUserIdDeferred = async { zenveraUserRepository.getCurrentUser() }
                val loginUserIdDeferred = async {
                    delay(1_000)
                    zenveraUserRepository.getUserSettings()
                }
                // A null current user leaves currentUserId null, which can never count as the same
                // user.
                val currentUserId = currentUserIdDeferred.await()?.id
                val loginUserId = loginUserIdDeferred.await()

                // Example: current 5 and login 5 go to GoToSetting; current null or 7 goes to
                // GoToTop when from the walk-through and to the dialog otherwise. The same-user
                // case is checked first, so a walk-through login as the same user still reaches
                // GoToSetting.
                val isSameUser = currentUserId != null && currentUserId == loginUserId
                when {
                    isSameUser -> {
                        // ログインユーザーが以前のユーザーと同じなので、状態を復帰して設定トップに遷移
                        loginUseCase(loginUserId = loginUserId, isFromWalkThrough = false)
                        // ログイン処理は成功したけど、資格情報の保存に失敗してもログイン処理の完了には影響させない
                        if (activity != null) saveCredentialsWithoutThrow(
                            email = _emailFlow.value,
                            password = _passwordFlow.value,
                            activity = activity,
                        )
                        _state.value = Finish(Finish.NextAction.GoToSetting)
                    }
                    isFromWalkThrough -> {
                        // ウォークスルーからの場合は以前のユーザーと違ってもそのままログインしてトップに遷移
                        loginUseCase(loginUserId = loginUserId, isFromWalkThrough = true)
                        // ログイン処理は成功したけど、資格情報の保存に失敗してもログイン処理の完了には影響させない
                        if (activity != null) saveCredentialsWithoutThrow(
                            email = _emailFlow.value,
                            password = _passwordFlow.value,
                            activity = activity,
                        )
                        _state.value = Finish(Finish.NextAction.GoToTop)
                    }
                    else -> {
                        // Nothing is logged in yet; the dialog carries loginUserId so the confirm
                        // event can hand it back to loginAsDifferentUser.
                        _state.value = ShowDifferentUserLoginDialog(loginUserId)
                    }
                }
            } catch (t: Throwable) {
                logger.d(t)
                // A maintenance error shows its dialog and returns, so the state stays on that
                // dialog; every other error sends a message and falls through to Idle.
                if (t is BackyardErrorException) {
                    if (t.isMaintenance) {
                        _state.value = ShowMaintenanceDialog(t)
                        return@launch
                    } else {
                        _errorMessages.send(LoginErrorMessageEvent.fromThrowable(t))
                    }
                } else {
                    _errorMessages.send(LoginErrorMessageEvent.fromThrowable(t))
                }
                _state.value = Idle
            }
        }
    }

    /**
     * Reached only from the dialog, which is shown only after the token publish succeeded, so it
     * does not publish again; the activity is never null here, so saving is always tried.
     */
    private fun loginAsDifferentUser(loginUserId: Long, activity: Activity) {
        _state.value = Loading
        viewModelScope.launch {
            try {
                loginUseCase(loginUserId, false)
                // ログイン処理は成功したけど、資格情報の保存に失敗してもログイン処理の完了には影響させない
                saveCredentialsWithoutThrow(
                    email = _emailFlow.value,
                    password = _passwordFlow.value,
                    activity = activity,
                )
                _state.value = Finish(Finish.NextAction.GoToSetting)
            } catch (t: Throwable) {
                logger.d(t)
                _errorMessages.send(LoginErrorMessageEvent.fromThrowable(t))
                _state.value = Idle
            }
        }
    }

    /**
     * Errors are only logged, so callers go on to set Finish even when the save fails.
     */
    private suspend fun saveCredentialsWithoutThrow(
        email: String,
        password: String,
        activity: Activity,
    ) {
        try {
            saveCredentialsToGoogleUseCase.save(email = email, password = password, activity = activity)
        } catch (t: Throwable) {
            logger.d(t)
        }
    }

    /**
     * The single entry point for UI events; input events overwrite the flows, and isLoginEnabled
     * recomputes from them.
     */
    fun onEvent(event: LoginEvent) {
        when (event) {
            is OnCreate -> viewModelScope.launch {
                // This try covers only starting the inner launch; a failure while reading
                // credentials is caught inside getSavedCredentialsFromGoogleAndInitLogin.
                try {
                    getSavedCredentialsFromGoogleAndInitLogin(event.activity)
                } catch (t: Throwable) {
                    logger.d(t)
                }
            }
            is OnEmailInput -> _emailFlow.value = event.value
            is OnPasswordInput -> _passwordFlow.value = event.value
            is OnClickLogin -> initLoginProcess(event.activity)
            is OnConfirmDifferentUserLogin -> loginAsDifferentUser(event.loginUserId, event.activity)
            is OnDenyDifferentUserLogin -> _state.value = Idle
        }
    }
}
