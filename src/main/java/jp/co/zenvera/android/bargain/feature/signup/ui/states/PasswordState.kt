/*
 * Holds the sign-up password and maps its length to an error string resource, or null when none
 * applies.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui.states

import androidx.annotation.StringRes
import javax.annotation.concurrent.Immutable
import jp.co.zenvera.android.bargain.common.res.R

@Immutable
internal data class PasswordState(
    val password: String,
) {

    @get:StringRes
    val passwordError: Int?
        get() = when {
            password.isEmpty() -> null
            // Accepted lengths are 6 to 16 inclusive; 17 characters gives too-long.
            password.length < 6 -> R.string.error_password_too_short
            password.length > 16 -> R.string.error_password_too_long
            else -> null
        }
}
