/*
 * Lets callers suspend until the messaging token is available.
 */
package jp.co.zenvera.android.bargain.data.source.firebase

interface FirebaseUserDataSource {
    suspend fun getToken(): String
}
