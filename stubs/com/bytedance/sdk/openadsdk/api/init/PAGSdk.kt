// Stand-in for the Pangle SDK's start-up (com.pangle.global:ads-sdk), which no registry serves: PAGConfig
// and PAGSdk. The ad service is not rebuilt: init reports success through its callback when an app id
// is given and failure when it is empty; no ad is ever served.
package com.bytedance.sdk.openadsdk.api.init

import android.content.Context

class PAGConfig private constructor(val appId: String) {
    class Builder {
        private var appId = ""

        fun appId(appId: String) = apply { this.appId = appId }

        fun appIcon(resId: Int) = this

        fun debugLog(enabled: Boolean) = this

        fun supportMultiProcess(enabled: Boolean) = this

        fun build() = PAGConfig(appId)
    }
}

object PAGSdk {
    interface PAGInitCallback {
        fun success()
        fun fail(code: Int, msg: String)
    }

    @JvmStatic
    fun init(context: Context, config: PAGConfig, callback: PAGInitCallback) {
        if (config.appId.isBlank()) callback.fail(4000, "app id is empty") else callback.success()
    }
}
