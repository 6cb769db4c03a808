package jp.co.zenvera.android.bargain.data.model.adnetwork.aps

import com.amazon.device.ads.DTBAdResponse
import org.threeten.bp.ZonedDateTime

/**
 * APS広告のキャッシュ.
 * @param dtbAdResponse DTBAdResponse
 * @param limitTime キャッシュの有効期限
 */
data class ApsAdCache(
        val dtbAdResponse: DTBAdResponse,
        val limitTime: ZonedDateTime
)
