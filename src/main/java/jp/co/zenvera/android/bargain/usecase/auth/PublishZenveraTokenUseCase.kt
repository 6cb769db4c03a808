/*
 * Signs in with an email and password and hands the token container to the data source. The
 * container is cleared before the sign-in call.
 */
package jp.co.zenvera.android.bargain.usecase.auth

import jp.co.zenvera.android.bargain.client.auth.AuthApiDataSource
import jp.co.zenvera.android.bargain.client.auth.BackyardAccessTokenContainer
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser
import javax.inject.Inject

class PublishZenveraTokenUseCase @Inject constructor(
    private val authApiDataSource: AuthApiDataSource,
    @ZenveraUser private val zenveraUserAccessTokenContainer: BackyardAccessTokenContainer,
) {

    suspend fun publish(email: String, password: String) {
        // The earlier token is removed first, so it is gone even if the sign-in call then throws.
        zenveraUserAccessTokenContainer.clear()
        authApiDataSource.signInWithPassword(email, password, zenveraUserAccessTokenContainer)
    }
}
