/*
 * Holds the typed sign-up email and derives from it a string resource for an invalid-address
 * error, or null.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui.states

import androidx.annotation.StringRes
import javax.annotation.concurrent.Immutable
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.common.validator.EmailValidator

@Immutable
internal data class EmailState(
    val email: String,
) {

    @get:StringRes
    val emailErrorRes: Int?
        get() = if (email.isEmpty() || EmailValidator.isValidEmail(email)) {
            null
        } else {
            R.string.error_invalid_email
        }
}
