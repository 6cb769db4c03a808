// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
// which no registry serves. It hands out this app's registration token; push delivery itself is not
// rebuilt, so the token is a random id made in this process (anew after deleteToken) instead of one issued
// by a server.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    @Volatile
    private var registrationToken = UUID.randomUUID().toString()

    /** The registration token, as an already completed task. */
    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    /** Drops the current token, so the next read of [token] hands out a new one. */
    fun deleteToken(): Task<Void?> {
        registrationToken = UUID.randomUUID().toString()
        return Tasks.forResult(null)
    }

    /** Topic subscription is done by the push server, which is not rebuilt: the subscription completes at once. */
    fun subscribeToTopic(topic: String): Task<Void?> = Tasks.forResult(null)

    companion object {
        private val defaultInstance by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = defaultInstance
    }
}
