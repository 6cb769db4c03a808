/*
 * Pairs each ad placement with a unit string resource and its candidate sizes, and builds Criteo
 * BannerAdUnits for the current display width; the companion builds one per entry, in declaration
 * order.
 */
package jp.co.zenvera.android.bargain.ad.setting

import android.content.Context
import androidx.annotation.StringRes
import com.criteo.publisher.model.AdSize
import com.criteo.publisher.model.BannerAdUnit
import jp.co.zenvera.android.bargain.ad.R

enum class CriteoSetting(
  @StringRes private val unitResId: Int,
  private val adSizes: List<AdSize>
) {
  TOP_HEADER(R.string.v, listOf(AdSize(320, 50))),
  TOP_MIDDLE(R.string.w, listOf(AdSize(300, 250))),
  TOP_BOTTOM(R.string.u, listOf(AdSize(300, 250))),
  SHOP_HEADER(R.string.p, listOf(AdSize(320, 50))),
  SHOP_MIDDLE(R.string.q, listOf(AdSize(300, 250))),
  SHOP_BOTTOM(R.string.o, listOf(AdSize(300, 250))),
  UPDATE_FIRST(R.string.x, listOf(AdSize(300, 250))),
  UPDATE_SECOND(R.string.y, listOf(AdSize(300, 250))),
  LEAFLET(R.string.m, listOf(AdSize(320, 50)));

  /**
   * With 360 dp, TOP_HEADER keeps 320x50; with 280 dp, TOP_MIDDLE's only size, 300x250, is
   * filtered out, so the minimum fallback still returns it. The error fires only on an empty size
   * list.
   */
  fun createBannerAdUnit(context: Context, displayWidthDp: Int): BannerAdUnit {
    val adUnitId = context.getString(unitResId)
    // Widest size that fits the display, otherwise the narrowest available
    val adSize = adSizes
      .filter { it.width <= displayWidthDp }
      .maxByOrNull { it.width }
      ?: adSizes.minByOrNull { it.width }
      ?: error("Hasn't ad size.")
    return BannerAdUnit(adUnitId, adSize)
  }

  companion object {
    fun createBannerAdUnits(context: Context, displayWidthDp: Int) = values().map { it.createBannerAdUnit(context, displayWidthDp) }
  }
}
