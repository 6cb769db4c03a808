// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// serves: MobileAds, AdSize, AdListener, LoadAdError and ResponseInfo. The ad service is not rebuilt:
// the SDK starts, and every ad load ends in "no fill" through the listener (see AdManagerAdView).
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}

class AdSize(val width: Int, val height: Int) {
    override fun equals(other: Any?) = other is AdSize && other.width == width && other.height == height
    override fun hashCode() = 31 * width + height
    override fun toString() = "${width}x$height"
}

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
}

class LoadAdError(val code: Int, val message: String)

class ResponseInfo(val mediationAdapterClassName: String?)
