/*
 * Wraps an email string and works out its validation error each time the property is read, rather
 * than storing it.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.states

import javax.annotation.concurrent.Immutable
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.common.validator.EmailValidator

@Immutable
data class EmailState(
    private val email: String,
) {
    fun getEmail(): String {
        return email
    }

    /**
     * An empty string gives null, so a blank field shows no error; any non-empty value the
     * validator rejects gives the invalid-email string resource.
     */
    val errorMessageRes: Int? get() = if (email.isNotEmpty() && !EmailValidator.isValidEmail(email)) {
        R.string.email_invalid_error
    } else {
        null
    }
}
