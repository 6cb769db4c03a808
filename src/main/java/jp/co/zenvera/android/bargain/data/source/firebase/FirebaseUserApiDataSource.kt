/*
 * Fetches the Firebase messaging token as a suspend call by bridging the callback-based Task into
 * a coroutine.
 */
package jp.co.zenvera.android.bargain.data.source.firebase

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber
import javax.inject.Inject

class FirebaseUserApiDataSource @Inject constructor() : FirebaseUserDataSource {
    override suspend fun getToken(): String = suspendCoroutine { cont ->
        val token = FirebaseMessaging.getInstance().token

        // Only one of the two listeners fires, so the continuation is resumed once. On failure the
        // error is logged and rethrown to the caller.
        token.addOnSuccessListener { cont.resume(it) }.addOnFailureListener {
            createLog().e(it, "Failed to get firebase message token")
            cont.resumeWithException(it)
        }
    }

    private fun createLog() = Timber.tag("FirebaseUserApiDS")
}
