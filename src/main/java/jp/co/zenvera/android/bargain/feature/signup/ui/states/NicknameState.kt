/*
 * Holds the sign-up nickname and maps its length to an error string resource, or null when none
 * applies.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui.states

import androidx.annotation.StringRes
import javax.annotation.concurrent.Immutable
import jp.co.zenvera.android.bargain.feature.signup.R

@Immutable
internal data class NicknameState(
    val nickname: String,
) {

    @get:StringRes
    val nicknameError: Int?
        get() = when {
            nickname.isEmpty() -> null
            // Valid lengths are 3 to 10; for example "ab" gives too-short.
            nickname.length < 3 -> R.string.error_nickname_too_short
            nickname.length > 10 -> R.string.error_nickname_too_long
            else -> null
        }
}
