/*
 * Produces the user string by returning the token from the remote data source without changing it.
 */
package jp.co.zenvera.android.bargain.data.repository.firebase

import jp.co.zenvera.android.bargain.data.source.firebase.FirebaseUserDataSource
import javax.inject.Inject

class FirebaseUserRepositoryImpl @Inject constructor(
    private val remote: FirebaseUserDataSource
) : FirebaseUserRepository {

    override suspend fun fetchUser(): String {
        return remote.getToken()
    }
}
