/*
 * Persists one shop-ordering switch via Kotpref, true until changed.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object SubscriptionShopEditState : KotprefModel() {

    // 自動表示順設定（初期値ON）
    var isAutoShopSort by booleanPref(default = true)

}
