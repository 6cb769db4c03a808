/*
 * Pairs a resource id with the DTBAdSize that loadApsAd sets on each network request.
 */
package jp.co.zenvera.android.bargain.ad.viewmodel.headerbidding

import com.amazon.device.ads.DTBAdSize

class Aps(val apsUuResId: Int, val adSize: DTBAdSize) : HeaderBidding {
}
