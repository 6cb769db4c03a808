/*
 * Each enum constant pairs an ad unit string resource with a list of banner sizes and, optionally,
 * header-bidding settings. adSizes returns the sizes that fit the display width and falls back to
 * the single narrowest size when none fit. For example, a slot with only 300x250 on a 280dp
 * display filters to an empty list, so 300x250 is still returned.
 */
package jp.co.zenvera.android.bargain.ad.setting

import androidx.annotation.StringRes
import com.google.android.gms.ads.AdSize
import jp.co.zenvera.android.bargain.ad.R

/**
 * Google Ad Manager の広告枠と、その枠のヘッダービディング (APS / Criteo) の設定.
 * サーバーの広告枠 (advertisement_slots) で配信する枠は広告ユニットとサイズを枠から取るので、
 * adUnitResId (0) とサイズを持たない.
 */
enum class PublisherAdSetting(
  @StringRes val adUnitResId: Int,
  private val sizes: List<AdSize>,
  val apsSetting: ApsSetting? = null,
  val criteoSetting: CriteoSetting? = null
) {
  /**
   * These six slots have no sizes, so adSizes returns an empty list for them: the filter finds
   * nothing, minByOrNull is null, and listOfNotNull drops it.
   */
  TOP_HEADER(0, emptyList(), ApsSetting.TOP_HEADER, CriteoSetting.TOP_HEADER),
  TOP_MIDDLE(0, emptyList(), ApsSetting.TOP_MIDDLE, CriteoSetting.TOP_MIDDLE),
  TOP_BOTTOM(0, emptyList(), ApsSetting.TOP_BOTTOM, CriteoSetting.TOP_BOTTOM),
  SHOP_MIDDLE(0, emptyList(), ApsSetting.SHOP_MIDDLE, CriteoSetting.SHOP_MIDDLE),
  SHOP_BOTTOM(0, emptyList(), ApsSetting.SHOP_BOTTOM, CriteoSetting.SHOP_BOTTOM),
  LEAFLET(0, emptyList(), ApsSetting.LEAFLET, CriteoSetting.LEAFLET),
  /**
   * Only the two update slots have both their own ad unit and header-bidding settings.
   */
  UPDATE_FIRST(R.string.ad_unit_update_first, listOf(AdSize(300, 250)), ApsSetting.UPDATE_FIRST, CriteoSetting.UPDATE_FIRST),
  UPDATE_SECOND(R.string.ad_unit_update_second, listOf(AdSize(300, 250)), ApsSetting.UPDATE_SECOND, CriteoSetting.UPDATE_SECOND),
  /**
   * From here on, apsSetting and criteoSetting keep their null defaults.
   */
  COUPON_TOP(R.string.ad_unit_coupon_top, listOf(AdSize(320, 50))),
  TODAY_RECIPE_TOP(R.string.ad_unit_today_recipe_top, listOf(AdSize(300, 250))),
  TODAY_RECIPE_MIDDLE(R.string.ad_unit_today_recipe_middle, listOf(AdSize(300, 250))),
  TODAY_RECIPE_BOTTOM(R.string.ad_unit_today_recipe_bottom, listOf(AdSize(300, 250))),
  HISTORY_RECIPE(R.string.ad_unit_history_recipe, listOf(AdSize(300, 250)));

  /**
   * 画面幅に収まるサイズ. 収まるものが無ければ最も狭いサイズ.
   */
  fun adSizes(displayWidthDp: Int): List<AdSize> =
    sizes.filter { it.width <= displayWidthDp }.ifEmpty { listOfNotNull(sizes.minByOrNull { it.width }) }
}
