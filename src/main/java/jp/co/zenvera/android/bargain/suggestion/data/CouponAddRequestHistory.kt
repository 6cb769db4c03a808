/*
 * Parcelable record of where a coupon add request started and the latitude and longitude searched,
 * carried as an intent extra.
 */
package jp.co.zenvera.android.bargain.suggestion.data

import android.os.Parcelable
import jp.co.zenvera.android.bargain.log.log.SuggestionLog
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponAddRequestHistory(
    val transitionSource: SuggestionLog.TransitionSource,
    val searchedLatitude: Double,
    val searchedLongitude: Double
): Parcelable
