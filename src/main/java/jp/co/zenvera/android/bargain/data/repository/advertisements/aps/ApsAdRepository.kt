/*
 * Declares storage for an APS ad response: saving it, and reading it back only if it is still
 * valid at a time the caller supplies.
 */
package jp.co.zenvera.android.bargain.data.repository.advertisements.aps

import com.amazon.device.ads.DTBAdResponse
import jp.co.zenvera.android.bargain.data.model.adnetwork.aps.ApsAdCache
import org.threeten.bp.ZonedDateTime

interface ApsAdRepository {

    fun getValidCache(nowTime: ZonedDateTime): ApsAdCache?

    fun saveResponse(adResponse: DTBAdResponse)
}
