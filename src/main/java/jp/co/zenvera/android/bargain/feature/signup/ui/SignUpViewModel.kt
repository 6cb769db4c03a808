/*
 * Holds the sign-up form's state and runs registration. When the screen starts, the current user's
 * profile is loaded once, which seeds the nickname and `registeredName`. Input events then update
 * the per-field flows, and `isEnableRegister` recombines them into one flag. A register click
 * launches `signUp`, which checks the nickname and email, posts the user, records the sign-up
 * locally and saves the credentials. User-facing messages go out as string resource ids through
 * `events`. `signUp` reads `registeredName`, so it relies on the profile load having finished
 * first.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui

import android.app.Activity
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.CurrentUserRequester
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.PostZenveraUserRequest
import jp.co.zenvera.android.bargain.feature.signup.R
import jp.co.zenvera.android.bargain.feature.signup.ui.states.EmailState
import jp.co.zenvera.android.bargain.feature.signup.ui.states.NicknameState
import jp.co.zenvera.android.bargain.feature.signup.ui.states.PasswordState
import jp.co.zenvera.android.bargain.feature.signup.ui.states.SignUpState
import jp.co.zenvera.android.bargain.feature.signup.ui.states.ZipCodeState
import jp.co.zenvera.android.bargain.model.SignUpInfo
import jp.co.zenvera.android.bargain.usecase.auth.SaveCredentialsToGoogleUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.preferences.SignUpState as SignUpPreferences

/**
 * 会員登録画面の入力状態と登録処理を扱うViewModelです。
 */
@HiltViewModel
internal class SignUpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: ZenveraUserRepository,
    private val saveCredentials: SaveCredentialsToGoogleUseCase
) : ViewModel(),
    DefaultLifecycleObserver {

    companion object {
        /**
         * One formatter shared by every instance, turning a birthday into text such as 2000/01/02
         * for `birthdayText`.
         */
        private val birthdayFormat = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
    }

    /**
     * A getter, so each use builds a fresh tagged Timber logger.
     */
    private val logger
        get() = Timber.tag("SignUpViewModel")

    /**
     * Construction fails with IllegalArgumentException when the saved state lacks this key or
     * holds a value that is not a `SignUpInfo`. The value seeds the email, zip code, birthday and
     * gender.
     */
    private val signUpInfo = savedStateHandle.get<Any>("sign_up_info") as? SignUpInfo
        ?: throw IllegalArgumentException("Extras don't have a value specified by key sign_up_info")

    /**
     * A getter rather than a copy, so it always reflects the latest selected birthday.
     */
    val birthday: Date? get() = mutableBirthday.value

    /**
     * The name returned by the server, set only after a successful profile load. Its being
     * initialized also stops later `onStart` calls from loading again.
     */
    private lateinit var registeredName: String

    /**
     * The Boolean is the progress flag, so the form starts visible with no progress shown.
     */
    private val mutableUiState = mutableStateOf<SignUpState>(SignUpState.ShowSignUpContent(false))

    val state: State<SignUpState> = mutableUiState

    private val mutableNickname = MutableStateFlow(NicknameState(""))

    val nickname: StateFlow<NicknameState> = mutableNickname.asStateFlow()

    /**
     * A missing mail in the sign-up info starts the field empty.
     */
    private val mutableEmail = MutableStateFlow(EmailState(signUpInfo.mail ?: ""))

    val email: StateFlow<EmailState> = mutableEmail.asStateFlow()

    private val mutablePassword = MutableStateFlow(PasswordState(""))

    val password: StateFlow<PasswordState> = mutablePassword.asStateFlow()

    private val mutableZipCode = MutableStateFlow(ZipCodeState(signUpInfo.zipCode?.toString() ?: ""))

    val zipCode: StateFlow<ZipCodeState> = mutableZipCode.asStateFlow()

    private val mutableBirthday = MutableStateFlow(signUpInfo.birthday)

    /**
     * Emits an empty string while no birthday is chosen.
     */
    val birthdayText: Flow<String> = mutableBirthday.map { if(it == null) "" else birthdayFormat.format(it) }

    /**
     * Kept in Compose State rather than a flow, so gender does not affect `isEnableRegister`.
     */
    private val mutableGender = mutableStateOf(signUpInfo.gender)

    val gender: State<SignUpInfo.Gender?> = mutableGender

    private val mutableIsAgree = MutableStateFlow(false)

    val isAgree: StateFlow<Boolean> = mutableIsAgree.asStateFlow()

    /**
     * Capacity 1 buffers one pending message. A second `send` suspends until the first is
     * collected.
     */
    private val eventChannel = Channel<Int>(1)

    /**
     * Each message is delivered to only one collector.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * Recomputed whenever any of the five inputs changes. Birthday and gender are left out, so
     * they are optional for registration.
     */
    val isEnableRegister = combine(mutableNickname, mutableEmail, mutablePassword, mutableZipCode, mutableIsAgree) {
        nickname, email, password, zipCode, isAgreed ->
        isRegisterEnabled(nickname, email, password, zipCode, isAgreed)
    }

    /**
     * Shows Loading while the request runs, then either returns to the form or shows an Error
     * state; `OnRetry` calls this again after an error.
     */
    private fun getOrCreateCurrentUser() {
        if (!::registeredName.isInitialized) {
            mutableUiState.value = SignUpState.Loading
            viewModelScope.launch {
                try {
                    val zenveraUser =
                        userRepository.getOrCreateCurrentUser(CurrentUserRequester(CurrentUserRequester.Request.PROFILE))
                    // A null server name becomes an empty nickname, which keeps the register
                    // button disabled until the user types one.
                    mutableNickname.value = NicknameState(zenveraUser.name.orEmpty())
                    registeredName = zenveraUser.name.orEmpty()
                    mutableUiState.value = SignUpState.ShowSignUpContent(false)
                } catch (e: Exception) {
                    mutableUiState.value = SignUpState.Error(ErrorViewState.fromThrowable(e))
                }
            }
        }
    }

    private suspend fun signUp(activity: Activity) {
        try {
            // The name check is skipped when the nickname still equals the server's name. A true
            // result from `checkName` is treated as the name being taken.
            if (registeredName != mutableNickname.value.nickname &&
                userRepository.checkName(mutableNickname.value.nickname)
            ) {
                eventChannel.send(R.string.sign_up_nickname_unavailable)
                mutableUiState.value = SignUpState.ShowSignUpContent(false)
                return
            }
            // A false result means the email cannot be used, and registration stops before
            // posting.
            if (!userRepository.checkMailAvailability(mutableEmail.value.email)) {
                eventChannel.send(CommonR.string.email_unavailable)
                mutableUiState.value = SignUpState.ShowSignUpContent(false)
                return
            }
            userRepository.postUser(buildRegisterRequest())
            // Runs only after `postUser` returns without throwing. The stored sign-up data is
            // cleared and the signed-up flag is set.
            SignUpPreferences.clear()
            SignUpPreferences.isSignedUp = true
            // 認証情報の保存に失敗しても登録は完了として扱う
            try {
                saveCredentials.save(mutableEmail.value.email, mutablePassword.value.password, activity)
            } catch (e: Exception) {
                logger.d(e)
            }
            // The success state carries the email, unlike the failure paths, which reset to the
            // plain form.
            mutableUiState.value = SignUpState.ShowSignUpContent(false, mutableEmail.value.email)
        } catch (throwable: Exception) {
            logger.d(throwable)
            eventChannel.send(CommonR.string.sign_up_failed)
            mutableUiState.value = SignUpState.ShowSignUpContent(false)
        }
    }

    /**
     * The password fills both the password and its confirmation. A null gender leaves both
     * `isMale` and `isFemale` false.
     */
    private fun buildRegisterRequest(): PostZenveraUserRequest {
        return PostZenveraUserRequest(
            PostZenveraUserRequest.From.EMAIL,
            PostZenveraUserRequest.EmailCredential(
                secureEmail = mutableEmail.value.email,
                securePassword = mutablePassword.value.password,
                securePasswordConfirmation = mutablePassword.value.password
            ),
            null,
            PostZenveraUserRequest.Profile(
                name = mutableNickname.value.nickname,
                zip = mutableZipCode.value.zipCode,
                birthday = birthday,
                isMale = mutableGender.value == SignUpInfo.Gender.MALE,
                isFemale = mutableGender.value == SignUpInfo.Gender.FEMALE
            )
        )
    }

    fun onEvent(event: SignUpEvent) {
        when (event) {
            is SignUpEvent.OnNicknameInput -> {
                mutableNickname.value = NicknameState(event.nickname)
            }
            is SignUpEvent.OnEmailInput -> {
                mutableEmail.value = EmailState(event.email)
            }
            is SignUpEvent.OnPasswordInput -> {
                mutablePassword.value = PasswordState(event.password)
            }
            is SignUpEvent.OnZipCodeInput -> {
                // Text that does not parse as an Int is ignored, so the previous value stays. For
                // example, "150a" is dropped, while "" is kept so the field can be cleared.
                if(event.zipCode.toIntOrNull() == null && event.zipCode.isNotEmpty()) {
                    return
                }
                mutableZipCode.value = ZipCodeState(event.zipCode)
            }
            is SignUpEvent.OnBirthdaySelected -> {
                mutableBirthday.value = event.birthday
            }
            is SignUpEvent.OnSelectGender -> {
                // Tapping the already selected gender clears it back to null.
                mutableGender.value =
                    if(mutableGender.value == event.gender) null else event.gender
            }
            is SignUpEvent.OnSwitchIsAgree -> {
                mutableIsAgree.value = !isAgree.value
            }
            is SignUpEvent.OnClickRegister -> {
                // Progress is shown before launching, and every exit path of `signUp` sets the
                // state again.
                mutableUiState.value = SignUpState.ShowSignUpContent(isShowProgress = true)
                viewModelScope.launch {
                    signUp(event.activity)
                }
            }
            is SignUpEvent.OnRetry -> {
                getOrCreateCurrentUser()
            }
        }
    }

    /**
     * True only when the user has agreed, all four texts are non-empty and all four error values
     * are null. For example, if everything is filled and agreed but `emailErrorRes` is non-null,
     * the result is false.
     */
    fun isRegisterEnabled(
        nickname: NicknameState,
        email: EmailState,
        password: PasswordState,
        zipCode: ZipCodeState,
        isAgree: Boolean
    ): Boolean {
        return !(
            !isAgree
                || !listOf(nickname.nickname, email.email, password.password, zipCode.zipCode).all { it.isNotEmpty() }
                || !listOf(nickname.nicknameError, email.emailErrorRes, password.passwordError, zipCode.zipCodeError).all { it == null }
            )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Called on every start of the observed lifecycle. The `registeredName` guard makes the
        // load happen only until it first succeeds.
        getOrCreateCurrentUser()
    }
}
