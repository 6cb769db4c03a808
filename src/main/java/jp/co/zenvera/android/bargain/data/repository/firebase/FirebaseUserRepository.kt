/*
 * Declares a single suspending call that yields a user string.
 */
package jp.co.zenvera.android.bargain.data.repository.firebase

interface FirebaseUserRepository {

    suspend fun fetchUser(): String
}
