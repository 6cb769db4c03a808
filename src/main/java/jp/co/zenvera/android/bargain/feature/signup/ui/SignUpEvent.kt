/*
 * Gathers every user action of the sign-up screen under one sealed type, so a when over an event
 * can cover each input, selection, toggle, register and retry case.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui

import android.app.Activity
import java.util.Date
import jp.co.zenvera.android.bargain.model.SignUpInfo

/** What the sign-up screen hands to [SignUpViewModel.onEvent]. */
sealed interface SignUpEvent {
    data class OnNicknameInput(val nickname: String) : SignUpEvent
    data class OnEmailInput(val email: String) : SignUpEvent
    data class OnPasswordInput(val password: String) : SignUpEvent
    data class OnZipCodeInput(val zipCode: String) : SignUpEvent
    data class OnBirthdaySelected(val birthday: Date) : SignUpEvent
    /**
     * The gender may be null.
     */
    data class OnSelectGender(val gender: SignUpInfo.Gender?) : SignUpEvent
    /**
     * Carries no value: the agreement flag is switched, not set to a given value.
     */
    data object OnSwitchIsAgree : SignUpEvent
    /**
     * The only event that carries an Activity.
     */
    data class OnClickRegister(val activity: Activity) : SignUpEvent
    data object OnRetry : SignUpEvent
}
