/*
 * Builds Coupon objects whose last day is set relative to today and maps each one through
 * CouponCardState to its expiry label resource. Every coupon starts three days before today, and
 * all its other arguments are fixed.
 */
package jp.co.zenvera.android.bargain.ui.composable

import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.data.model.BargainProductImpl
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCardState
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCardState.ExpiryLabel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate

/** The coupon card's expiry label, counted from today to the coupon's last day. */
@RunWith(AndroidJUnit4::class)
class CouponCardRulesTest {

    private fun couponEnding(end: LocalDate?) = Coupon(
        BargainProductImpl("c1", ProductType.COUPON, LocalDate.now().minusDays(3), end, "https://img.example/c1.png", null, ShopModel.createDummy()),
        "100円引", "", "100", "円引", "", "", null, null, 0, null, false, false, null,
    )

    @Test
    fun expiryLabelNamesTheDaysLeftUntilTheLastDay() {
        val today = LocalDate.now()
        // Expected results: coupons ending today, tomorrow and the day after get TODAY, TOMORROW
        // and DAY_AFTER_TOMORROW. Three days out, ended yesterday, or no end date at all give no
        // label.
        val labels = listOf(today, today.plusDays(1), today.plusDays(2), today.plusDays(3), today.minusDays(1), null)
            .map { CouponCardState(couponEnding(it)).expiryLabelResId }
        assertEquals(
            listOf(ExpiryLabel.TODAY.textResId, ExpiryLabel.TOMORROW.textResId, ExpiryLabel.DAY_AFTER_TOMORROW.textResId, null, null, null),
            labels,
        )
    }
}
