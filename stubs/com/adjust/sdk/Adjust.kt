// Stand-in for the Adjust SDK v5 entry point (com.adjust.sdk:adjust-android), which no registry serves.
// Attribution is an outside service that is not rebuilt: the SDK is started and events are taken,
// and nothing is reported anywhere.
package com.adjust.sdk

object Adjust {
    @JvmStatic
    fun initSdk(config: AdjustConfig) {}

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {}
}
