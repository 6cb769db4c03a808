package jp.co.zenvera.android.bargain.data.repository.firebase

import jp.co.zenvera.android.bargain.data.source.firebase.FirebaseUserDataSource

class FirebaseUserRepositoryImpl(
    private val remote: FirebaseUserDataSource
) : FirebaseUserRepository {

    /**
     * No caching: every call goes to remote.getToken().
     */
    override suspend fun fetchUser(): FirebaseToken {
        return remote.getToken()
    }
}
