package jp.co.zenvera.android.bargain.log.log.shop

import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * Fixes the name passed to ZenveraMobileAppLog to "shop_top" for every subclass.
 */
abstract class ShopTopLog() : ZenveraMobileAppLog("shop_top")
