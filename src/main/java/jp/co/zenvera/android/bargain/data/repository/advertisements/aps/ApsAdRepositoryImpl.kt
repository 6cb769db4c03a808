/*
 * Holds at most one APS ad response in memory, each save replacing the last and expiring nine
 * minutes later. Reading hands the response out at most once, because both a valid read and an
 * expired read empty the cache, so a later call returns null until saveResponse runs again.
 */
package jp.co.zenvera.android.bargain.data.repository.advertisements.aps

import com.amazon.device.ads.DTBAdResponse
import jp.co.zenvera.android.bargain.data.model.adnetwork.aps.ApsAdCache
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

class ApsAdRepositoryImpl @Inject constructor() : ApsAdRepository {

    private var cache: ApsAdCache? = null

    private val logger get() = Timber.tag("ApsAdRepositoryImpl")

    private fun clearCache() {
        logger.d("ApsAd remove cache")
        cache = null
    }

    override fun getValidCache(nowTime: ZonedDateTime): ApsAdCache? {
        return cache?.let {
            // isBefore is strict, so a nowTime exactly equal to limitTime counts as expired.
            val isValid = nowTime.isBefore(it.limitTime)
            if (isValid) {
                logger.d("ApsAd return cache")
                // apply returns its receiver, the cached object read before clearCache nulls the
                // field, so the caller still gets the response.
                cache.apply {
                    clearCache()
                }
            } else {
                logger.d("ApsAd timeout")
                clearCache()
                null
            }
        }
    }

    override fun saveResponse(adResponse: DTBAdResponse) {
        logger.d("ApsAd add cache")
        // The expiry uses the system clock at save time, not a time the caller passes in.
        val limitTime = ZonedDateTime.now().plusMinutes(9)
        cache = ApsAdCache(adResponse, limitTime)
    }
}
