/*
 * Reads a saved password credential through Credential Manager and returns its id and password as
 * a pair.
 */
package jp.co.zenvera.android.bargain.usecase.auth

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import javax.inject.Inject

class GetSavedCredentialsFromGoogleUseCase @Inject constructor(
    private val credentialManager: CredentialManager
) {
    /**
     * An Activity is required as the context because Credential Manager may show a selection UI.
     * If no credential is available or the user cancels, getCredential throws.
     */
    suspend fun getSavedCredentials(activity: Activity): Pair<String, String> {
        val credentialRequest = GetCredentialRequest(
            credentialOptions = listOf(GetPasswordOption())
        )

        val result = credentialManager.getCredential(
            context = activity,
            request = credentialRequest
        )
        // Only a password option was requested, so the result is cast to PasswordCredential. Any
        // other credential type throws ClassCastException.
        val credential = result.credential as PasswordCredential
        return Pair(credential.id, credential.password)
    }
}
