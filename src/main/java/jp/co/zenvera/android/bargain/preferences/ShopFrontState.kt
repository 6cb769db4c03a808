/*
 * Persists whether the shop front is shown at the top, defaulting to true.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object ShopFrontState : KotprefModel() {
    var isShowShopFrontAtTop: Boolean by booleanPref(default = true, key = "202402-is-show-shop-front-at-top")
}
