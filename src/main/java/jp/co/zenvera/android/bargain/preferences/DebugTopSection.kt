/*
 * Kotpref singleton of debug switches for the top section. Each switch is false by default and
 * keyed by its property name, since none sets a key.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object DebugTopSection : KotprefModel() {
    var needEmptyItemNum by booleanPref(default = false)

    // 明日以降のチラシの無いときにも、明日以降のチラシセクションを必ず表示するかのフラグ
    var isAlwaysVisibleTomorrowLeaflets by booleanPref(default = false)

    // 新しいショップがある通知バナーを優先して表示するかのフラグ
    var isPrioritizeNewShopNotifyBanner by booleanPref(default = false)
}
