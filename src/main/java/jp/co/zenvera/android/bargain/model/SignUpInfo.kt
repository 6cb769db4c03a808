/*
 * Parcelable sign-up data in which only the register type is required. Mail, gender, birthday, zip
 * code and user token default to null.
 */
package jp.co.zenvera.android.bargain.model

import android.annotation.SuppressLint
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@SuppressLint
@Parcelize
data class SignUpInfo constructor(
    val registerType: RegisterType,
    val mail: String? = null,
    val gender: Gender? = null,
    val birthday: Date? = null,
    val zipCode: Int? = null,
    val userToken: String? = null
) : Parcelable {

    /**
     * The six ways an account can be registered.
     */
    enum class RegisterType {
        TWITTER, FACEBOOK, LINE, YAHOO, GOOGLE, EMAIL
    }

    enum class Gender {
        MALE, FEMALE
    }
}
