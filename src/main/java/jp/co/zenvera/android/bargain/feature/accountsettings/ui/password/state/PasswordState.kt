/*
 * Wraps an entered password and maps its length to an error string resource, returning null when
 * empty or acceptable.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.password.state

import javax.annotation.concurrent.Immutable
import jp.co.zenvera.android.bargain.common.res.R

@Immutable
data class PasswordState(val password: String) {
    fun validatePassword(): Int? = when {
        password.isEmpty() -> null
        password.length < 6 -> R.string.N0
        password.length > 16 -> R.string.M0
        else -> null
    }
}
