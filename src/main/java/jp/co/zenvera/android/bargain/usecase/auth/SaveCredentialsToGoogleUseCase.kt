/*
 * Saves an email and password pair as a password credential through Android's Credential Manager.
 * The Activity is passed in because creating a credential can show system UI. Any failure is
 * thrown to the caller.
 */
package jp.co.zenvera.android.bargain.usecase.auth

import android.app.Activity
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import javax.inject.Inject

class SaveCredentialsToGoogleUseCase @Inject constructor(
    private val credentialManager: CredentialManager,
) {

    suspend fun save(
        email: String,
        password: String,
        activity: Activity,
    ) {
        credentialManager.createCredential(
            activity,
            CreatePasswordRequest(email, password)
        )
    }
}
