// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (com.google.firebase:firebase-inappmessaging),
// which no registry serves. The messaging service is not rebuilt: no campaign is ever fetched, so a
// triggered event shows nothing.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {
    /** Triggers the campaigns bound to [eventName]; there are none here. */
    fun triggerEvent(eventName: String) = Unit

    companion object {
        private val defaultInstance by lazy { FirebaseInAppMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = defaultInstance
    }
}
