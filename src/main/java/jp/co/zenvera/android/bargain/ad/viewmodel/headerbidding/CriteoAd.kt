/*
 * Holds the Criteo banner unit that loadCriteoBid passes to Criteo.loadBid.
 */
package jp.co.zenvera.android.bargain.ad.viewmodel.headerbidding

import com.criteo.publisher.model.BannerAdUnit

class CriteoAd(val bannerAdUnit: BannerAdUnit) : HeaderBidding {
}
