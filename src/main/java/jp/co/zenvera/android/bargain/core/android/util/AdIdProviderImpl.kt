/*
 * Reads the Google Play advertising ID on the IO dispatcher. It hides the ID when the user limits
 * ad tracking, and it reports null whenever the lookup throws.
 */
package jp.co.zenvera.android.bargain.core.android.util

import android.app.Application

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import jp.co.zenvera.android.common.provider.AdIdProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdIdProviderImpl(
    private val application: Application,
) : AdIdProvider {
    override suspend fun getAdId(): String? = withContext(Dispatchers.IO) {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
            // With tracking limited, the ID is withheld, so null from getAdId means either opted
            // out or unreadable.
            if (adInfo.isLimitAdTrackingEnabled) {
                null
            } else {
                adInfo.id
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null when the ad id info can't be read.
     */
    override suspend fun getLimitAdTracking(): Boolean? = withContext(Dispatchers.IO) {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(application).isLimitAdTrackingEnabled
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Queries the ID again on each call; false covers both limited tracking and lookup failure.
     */
    suspend fun checkAdIdEnabled(): Boolean {
        return getAdId() != null
    }
}
