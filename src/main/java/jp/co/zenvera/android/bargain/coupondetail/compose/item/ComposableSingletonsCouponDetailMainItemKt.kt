/*
 * Holds composable lambdas that render coupon detail widgets with fixed sample arguments and no-op
 * callbacks. Each lambda is built once as a field, so every caller reuses the same instance. The
 * price-tag lambda is passed to the main item sample through its priceTag slot.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.item

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogsWrapperState

internal object ComposableSingletonsCouponDetailMainItemKt {
    @JvmField
  val `lambda-1`: @Composable() () -> Unit = @Composable {
        Text(text = "200円引")
      }


  @JvmField
  val `lambda-2`: @Composable() () -> Unit = @Composable {
        // Every parameter gets a literal value and every callback is empty, so interacting with
        // this sample has no effect.
        showCouponDetailMainItem(
          imageUrl = null,
          deadLine = "1999年12月31日〜2000年1月1日まで",
          title = "サンプルクーポン",
          description = "コメント",
          originalPrice = "店頭価格より",
          startTime = "10:00",
          dialogsState = CouponDialogsWrapperState.None,
          needTransitToCouponPage = false,
          needTransitToCouponMemo = false,
          callbackClose = {},
          callbackUseMemo = {},
          priceTag = ComposableSingletonsCouponDetailMainItemKt.`lambda-1`,
        )
      }


  @JvmField
  val `lambda-3`: @Composable() () -> Unit = @Composable {
        // Three buttons stacked in one column: unused, already used, and unused with
        // needTransitToCouponPage set, so each flag is shown on its own.
        Column {
          showCouponDetailUseButton(
            hasAlreadyUsed = false,
            needTransitToCouponPage = false,
            callbackTransitToCoupon = {},
          )
          showCouponDetailUseButton(
            hasAlreadyUsed = true,
            needTransitToCouponPage = false,
            callbackTransitToCoupon = {},
          )
          showCouponDetailUseButton(
            hasAlreadyUsed = false,
            needTransitToCouponPage = true,
            callbackTransitToCoupon = {},
          )
        }
      }

  /**
   * JvmName sets the JVM method name to getLambda-1, which matches the hyphenated field name.
   */
  @JvmName("getLambda-1")
  fun getLambda_1(): @Composable() () -> Unit = `lambda-1`
}
