package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.extensions

import android.content.Context
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

fun ProductMemo.daysLeftLabel(context: Context): String? {
    val daysLeft: Long? =
        endsDate?.let { ChronoUnit.DAYS.between(LocalDate.now(), it) }
    return daysLeft?.let {
        // Branches are checked in order, so isEnded wins over the count.
        // Otherwise 0 days means today, under 7 shows the count, and the rest give null.
        when {
            isEnded -> context.getString(R.string.coupon_days_valid_until_today)
            daysLeft == 0L -> context.getString(R.string.coupon_days_valid_for_today)
            daysLeft < 7L -> context.getString(R.string.coupon_days_valid_for_days, daysLeft)
            else -> null
        }
    }
}
