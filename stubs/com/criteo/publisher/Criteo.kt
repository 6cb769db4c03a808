// Stand-in for the Criteo Publisher SDK (com.criteo.publisher:criteo-publisher-sdk), which no registry
// serves: Criteo (its builder, bids), CriteoInitException, Bid and BidResponseListener. The bidding
// service is not rebuilt: init takes the publisher id and ad units, and every bid request answers
// "no bid" (null), which leaves the ad request as it was.
package com.criteo.publisher

import android.app.Application
import com.criteo.publisher.model.AdUnit
import com.criteo.publisher.model.BannerAdUnit

class CriteoInitException(message: String) : Exception(message)

class Bid private constructor()

interface BidResponseListener {
    fun onResponse(bid: Bid?)
}

class Criteo private constructor(val adUnits: List<AdUnit>) {

    fun loadBid(adUnit: BannerAdUnit, listener: BidResponseListener) {
        listener.onResponse(null)
    }

    fun enrichAdObjectWithBid(adObject: Any, bid: Bid?) {}

    class Builder(private val application: Application, private val publisherId: String) {
        private var adUnits: List<AdUnit> = emptyList()

        fun debugLogsEnabled(enabled: Boolean) = this

        fun adUnits(adUnits: List<AdUnit>) = apply { this.adUnits = adUnits }

        fun init(): Criteo {
            if (publisherId.isBlank()) throw CriteoInitException("Criteo publisher ID is required")
            return Criteo(adUnits).also { instance = it }
        }
    }

    companion object {
        private var instance: Criteo? = null

        @JvmStatic
        fun getInstance(): Criteo = instance ?: throw IllegalStateException("Criteo is not initialized")
    }
}
