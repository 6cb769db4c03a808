/*
 * Holds the sign-up zip code and yields an invalid-zip string resource, or null, from its length
 * alone.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui.states

import androidx.annotation.StringRes
import javax.annotation.concurrent.Immutable
import jp.co.zenvera.android.bargain.common.res.R

@Immutable
internal data class ZipCodeState(
    val zipCode: String,
) {

    @get:StringRes
    val zipCodeError: Int?
        get() = when {
            zipCode.isEmpty() -> null
            // Only length is checked: "123456" fails, while any 7 characters pass.
            zipCode.length != 7 -> R.string.error_invalid_zip_code
            else -> null
        }
}
