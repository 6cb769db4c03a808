package jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode.state

import javax.annotation.concurrent.Immutable
import jp.co.zenvera.android.bargain.common.res.R

@Immutable
data class ZipCodeState(val zipCode: String) {
    // Error text resource, or null while the input is empty or has all 7 digits
    val errorMessageRes: Int?
        get() = when {
            // Only the length is checked, so any length other than 0 or 7, including more than 7,
            // gets the error.
            zipCode.isEmpty() -> null
            zipCode.length == 7 -> null
            else -> R.string.zip_code_error
        }
}
