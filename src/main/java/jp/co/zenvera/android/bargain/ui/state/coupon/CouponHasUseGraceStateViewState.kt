/*
 * Extends the coupon view state with the coupon's use grace period. The coupon's detail LiveData
 * is cast to grace states and mapped into a formatted remaining-time text and into flags for the
 * expired and the limited-or-expired states. Any state other than Limited or Expired gives empty
 * text.
 */
package jp.co.zenvera.android.bargain.ui.state.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponUseGraceState
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * クーポン使用猶予状態の表示情報を保持
 */
open class CouponHasUseGraceStateViewState(coupon: Coupon, timeFormatPattern: String) : CouponViewState(coupon) {

    /**
     * The coupon holds its use-history state untyped; it carries CouponUseGraceState values.
     */
    @Suppress("UNCHECKED_CAST")
    private val graceState = coupon.detailLiveData as LiveData<CouponUseGraceState>

    /**
     * クーポン使用猶予時間
     */
    val graceTimeText: LiveData<String> = graceState.map {
        getGraceTime(timeFormatPattern, it)
    }

    /**
     * クーポン使用猶予時間をフォーマットして取得
     */
    private fun getGraceTime(timeFormatPattern: String, graceState: CouponUseGraceState): String {
        // 残り時間の状態によって、テキストを取得
        val remainingSeconds = when (graceState) {
            is CouponUseGraceState.Limited -> graceState.remainingSec
            is CouponUseGraceState.Expired -> 0L
            else -> return ""
        }

        // ofSecondOfDay reads the seconds as a time of day, so 90 seconds with a pattern such as
        // "mm:ss" gives "01:30", and Expired gives "00:00". Values outside 0..86399 make it throw
        // DateTimeException.
        val remainingTime = LocalTime.ofSecondOfDay(remainingSeconds)
        // The formatter is rebuilt from the constructor's pattern on each emission, and ofPattern
        // throws IllegalArgumentException for an invalid pattern.
        val formatter = DateTimeFormatter.ofPattern(timeFormatPattern)

        return remainingTime.format(formatter)
    }

    /**
     * クーポン使用猶予状態がすでに期限切れ
     */
    private val isExpiredState: LiveData<Boolean> = graceState.map { state ->
        state is CouponUseGraceState.Expired
    }

    /**
     * クーポン使用猶予状態が制限中もしくは期限切れ
     */
    private val isLimitedOrExpiredState: LiveData<Boolean> = graceState.map {
        it.isLimitedOrExpired()
    }

    /**
     * クーポン使用猶予状態が制限中か期限切れか否か
     */
    private fun CouponUseGraceState.isLimitedOrExpired(): Boolean {
        return this is CouponUseGraceState.Limited || this is CouponUseGraceState.Expired
    }
}
