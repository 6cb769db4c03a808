// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging), which
// no registry serves. It is a plain holder of a push message: its data map, the envelope fields and
// the optional notification part, with only the members the app calls. Messages are made with
// Builder, as the app does for its local coupon pushes; nothing delivers server pushes here.
package com.google.firebase.messaging

class RemoteMessage private constructor(
    val data: Map<String, String>,
    val to: String?,
    val messageId: String? = null,
    val collapseKey: String? = null,
    val from: String? = null,
    val messageType: String? = null,
    val sentTime: Long = 0L,
    val notification: Notification? = null,
) {
    /** The notification part of a message; every field is optional. */
    class Notification(
        val title: String?,
        val body: String?,
        val clickAction: String?,
        val color: String?,
        val icon: String?,
        val sound: String?,
        val tag: String?,
    )

    /** Builds a data message for the given destination. */
    class Builder(private val to: String) {
        private val data = LinkedHashMap<String, String>()

        fun addData(key: String, value: String?): Builder {
            if (value != null) data[key] = value
            return this
        }

        fun build(): RemoteMessage = RemoteMessage(LinkedHashMap(data), to)
    }
}
