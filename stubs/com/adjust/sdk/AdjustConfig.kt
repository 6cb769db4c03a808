// Stand-in for the Adjust SDK v5 configuration (com.adjust.sdk:adjust-android, not served): holds the app
// token, environment and attribution listener. The stand-in has no attribution of its own, so the
// listener is never called.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    private var onAttributionChangedListener: OnAttributionChangedListener? = null

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener) {
        onAttributionChangedListener = listener
    }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}
