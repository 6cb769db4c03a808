// Stand-in for the Five ad SDK's start-up (com.linecorp.adsnetwork:fivead), which no registry serves:
// FiveAd and FiveAdConfig. The ad service is not rebuilt: initialize records that the SDK was started
// with the given app id; no ad is ever served.
package com.five_corp.ad

import android.content.Context

class FiveAdConfig(val appId: String)

object FiveAd {
    private var config: FiveAdConfig? = null

    @JvmStatic
    fun isInitialized() = config != null

    @JvmStatic
    fun initialize(context: Context, config: FiveAdConfig) {
        this.config = config
    }
}
