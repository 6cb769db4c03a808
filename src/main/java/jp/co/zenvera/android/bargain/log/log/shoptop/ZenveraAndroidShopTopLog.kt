/*
 * Base for every shop-top log, adding a Gson field event fixed to "shop_top".
 */
package jp.co.zenvera.android.bargain.log.log.shoptop

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraAndroidLog

/**
 * 店舗トップのログ
 */
abstract class ZenveraAndroidShopTopLog : ZenveraAndroidLog() {

  @SerializedName("event")
  private val event = "shop_top"
}
