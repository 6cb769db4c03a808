/*
 * Pairs each ad placement with a string resource and a fixed width and height; createDtbAdSize
 * reads that string from the given Context at call time and wraps all three in a DTBAdSize.
 */
package jp.co.zenvera.android.bargain.ad.setting

import android.content.Context
import androidx.annotation.StringRes
import com.amazon.device.ads.DTBAdSize
import jp.co.zenvera.android.bargain.ad.R

enum class ApsSetting(
  @StringRes val apsUuResId: Int,
  private val width: Int,
  private val height: Int
) {
  TOP_HEADER(R.string.f, 320, 50),
  TOP_MIDDLE(R.string.g, 300, 250),
  TOP_BOTTOM(R.string.e, 300, 250),
  SHOP_HEADER(R.string.c, 320, 50),
  SHOP_MIDDLE(R.string.d, 300, 250),
  SHOP_BOTTOM(R.string.b, 300, 250),
  UPDATE_FIRST(R.string.h, 300, 250),
  UPDATE_SECOND(R.string.i, 300, 250),
  LEAFLET(R.string.a, 320, 50);

  fun createDtbAdSize(context: Context): DTBAdSize {
    return DTBAdSize(width, height, context.getString(apsUuResId))
  }
}
