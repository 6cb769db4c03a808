// Stand-in for the Amazon Publisher Services SDK's bid request (com.amazon.android:aps-sdk), which no
// registry serves: AdRegistration, DTBAdRequest, DTBAdSize, DTBAdCallback, AdError and DTBAdUtil.
// The bidding service is not rebuilt: a request without sizes fails as a request error, any other
// request fails with NO_FILL through its callback, so the app loads its ads without an APS bid.
package com.amazon.device.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest

object AdRegistration {
    var isGeoLocationUsed = false
        private set

    @JvmStatic
    fun useGeoLocation(enabled: Boolean) {
        isGeoLocationUsed = enabled
    }
}

class DTBAdSize(val width: Int, val height: Int, val slotUUID: String)

interface DTBAdCallback {
    fun onSuccess(dtbAdResponse: DTBAdResponse)
    fun onFailure(adError: AdError)
}

class AdError(val code: ErrorCode, val message: String) {
    enum class ErrorCode { NO_FILL, REQUEST_ERROR }
}

class DTBAdRequest {
    private var sizes: List<DTBAdSize> = emptyList()
    var autoRefreshSeconds = 0
        private set
    var isAutoRefreshPaused = false
        private set

    fun setSizes(vararg sizes: DTBAdSize) {
        this.sizes = sizes.toList()
    }

    fun setAutoRefresh(seconds: Int) {
        autoRefreshSeconds = seconds
    }

    fun pauseAutoRefresh() {
        isAutoRefreshPaused = true
    }

    fun resumeAutoRefresh() {
        isAutoRefreshPaused = false
    }

    fun loadAd(callback: DTBAdCallback) {
        if (sizes.isEmpty()) callback.onFailure(AdError(AdError.ErrorCode.REQUEST_ERROR, "no ad size set"))
        else callback.onFailure(AdError(AdError.ErrorCode.NO_FILL, "no bid"))
    }

    fun stop() {
        autoRefreshSeconds = 0
    }
}

object DTBAdUtil {
    @JvmStatic
    fun createAdManagerAdRequestBuilder(response: DTBAdResponse) = AdManagerAdRequest.Builder()
}
