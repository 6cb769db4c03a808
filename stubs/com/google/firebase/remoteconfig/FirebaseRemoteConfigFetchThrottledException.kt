// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException
// (com.google.firebase:firebase-config), which no registry serves. The RemoteKonfig stand-in fetches
// from a local file and is never throttled, so nothing throws it; the app's handler for it stays.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigFetchThrottledException(
    message: String,
    val throttleEndTimeMillis: Long,
) : Exception(message)
