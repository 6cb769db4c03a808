/*
 * Keeps one shared composable that draws the other-coupons section title from a string resource;
 * getLambda_1 returns that same instance.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.item

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.coupondetail.R
import jp.co.zenvera.android.bargain.coupondetail.compose.sectionTitle

internal object ComposableSingletonsCouponDetailOtherCouponsItemKt {
    @JvmField
  val lambda_1: @Composable() () -> Unit = @Composable {
        sectionTitle(stringId = R.string.coupon_detail_other_coupons_title)
      }

  @JvmName("getLambda-1")
  fun getLambda_1(): @Composable() () -> Unit = lambda_1
}
