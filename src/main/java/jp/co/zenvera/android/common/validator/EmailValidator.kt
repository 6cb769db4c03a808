/*
 * Checks whether the whole string matches Android's email-address pattern.
 */
package jp.co.zenvera.android.common.validator

import android.util.Patterns

object EmailValidator {

    fun isValidEmail(email: String): Boolean {
        return Regex(Patterns.EMAIL_ADDRESS.pattern()).matches(email)
    }
}
