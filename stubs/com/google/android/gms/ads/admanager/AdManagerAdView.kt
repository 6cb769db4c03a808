// Stand-in for the Google Mobile Ads SDK's Ad Manager banner view and request
// (com.google.android.gms:play-services-ads), which no registry serves. The ad service is not rebuilt:
// the view shows nothing, and each load reports "no fill" (code 3, as the SDK's ERROR_CODE_NO_FILL)
// to its listener on the main thread, so the app's no-ad path runs.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo

class AdManagerAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var adSizes: Array<out AdSize> = emptyArray()
        private set
    val responseInfo: ResponseInfo? = null
    private var destroyed = false

    fun setAdSizes(vararg sizes: AdSize) {
        adSizes = sizes
    }

    fun loadAd(request: AdManagerAdRequest) {
        Handler(Looper.getMainLooper()).post {
            if (!destroyed) adListener?.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill."))
        }
    }

    fun resume() {}

    fun pause() {}

    fun destroy() {
        destroyed = true
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

class AdManagerAdRequest private constructor(val customTargeting: Bundle) {
    class Builder {
        private val targeting = Bundle()

        fun addCustomTargeting(key: String, value: String) = apply { targeting.putString(key, value) }

        fun addCustomTargeting(key: String, values: List<String>) = apply { targeting.putString(key, values.joinToString(",")) }

        fun build() = AdManagerAdRequest(Bundle(targeting))
    }
}
