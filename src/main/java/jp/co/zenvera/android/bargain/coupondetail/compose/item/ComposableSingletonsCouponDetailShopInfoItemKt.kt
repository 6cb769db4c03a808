/*
 * Supplies composables that render the shop info item in both hasImage states, with a plain
 * colored box as the cover slot. The box and the column of samples are each built once as fields.
 * Both samples reference the box through the object, so they share one cover instance.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.h
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsCouponDetailShopInfoItemKt {
    @JvmField
  val `lambda-1`: @Composable() () -> Unit = @Composable {
        // aspectRatio(2.3f) makes the height equal to the width divided by 2.3, so a width of 230
        // gives a height of 100.
        Box(
          modifier = Modifier.h().aspectRatio(2.3f)
            .background(Color.d()),
        )
      }


  @JvmField
  val `lambda-2`: @Composable() () -> Unit = @Composable {
        Column {
          // The two items take identical arguments except hasImage, so any difference between them
          // comes from that flag alone.
          CouponDetailShopInfoItem(
            shopName = "みほんマート",
            shopDisplayName = "みほんマート 中央店",
            address = "住所",
            shopNameSubText = null,
            hasImage = true,
            callbackDetailClick = {},
            callbackShopDetailClick = {},
            cover = ComposableSingletonsCouponDetailShopInfoItemKt.`lambda-1`,
          )
          CouponDetailShopInfoItem(
            shopName = "みほんマート",
            shopDisplayName = "みほんマート 中央店",
            address = "住所",
            shopNameSubText = null,
            hasImage = false,
            callbackDetailClick = {},
            callbackShopDetailClick = {},
            cover = ComposableSingletonsCouponDetailShopInfoItemKt.`lambda-1`,
          )
        }
      }

  @JvmName("getLambda-1")
  fun getLambda_1(): @Composable() () -> Unit = `lambda-1`
}
