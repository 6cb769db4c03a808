// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics), which
// no registry serves. The analytics service is not rebuilt: user properties are kept in memory and
// sent nowhere.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {
    private val userProperties = HashMap<String, String?>()

    /** Sets the user property [name]; a null [value] clears it. */
    fun setUserProperty(name: String, value: String?) {
        synchronized(userProperties) {
            if (value == null) userProperties.remove(name) else userProperties[name] = value
        }
    }

    /** Drops the analytics data kept so far, user properties included. */
    fun resetAnalyticsData() {
        synchronized(userProperties) { userProperties.clear() }
    }

    companion object {
        private val defaultInstance by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = defaultInstance
    }
}
