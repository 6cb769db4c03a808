/*
 * Records the first launch time in whole seconds. setFirstOpenFromMillis truncates by integer
 * division, so 1999 ms becomes 1.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object FirstOpenState : KotprefModel() {
    /** 最初に起動した時間(秒)を保存します */
    var firstOpen by longPref()

    /** 指定したUnixTimestamp(ミリ秒)を秒に変換して保存します */
    fun setFirstOpenFromMillis(now: Long) {
        firstOpen = now / 1000
    }
}
