/*
 * Models the sign-up screen as loading, showing the form, or an error.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui.states

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState

internal sealed class SignUpState {

    data object Loading : SignUpState()

    /**
     * Form content; emailRegistered defaults to null when not supplied.
     */
    data class ShowSignUpContent(
        val isShowProgress: Boolean,
        val emailRegistered: String? = null,
    ) : SignUpState()

    data class Error(
        val error: ErrorViewState,
    ) : SignUpState()
}
