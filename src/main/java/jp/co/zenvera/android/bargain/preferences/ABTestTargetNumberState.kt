/*
 * Keeps one Int per A/B test name in this model's SharedPreferences, keyed by the raw test name.
 * getTargetNumber falls back to 0 for a name never saved, and clearOldTestNames drops every stored
 * key missing from the latest set.
 */
package jp.co.zenvera.android.bargain.preferences

import android.app.Application
import com.chibatching.kotpref.KotprefModel
import javax.inject.Inject
import javax.inject.Singleton

/** ABテスト名ごとのターゲット番号を保存する */
@Singleton
class ABTestTargetNumberState @Inject constructor(application: Application) : KotprefModel(application) {

    /** 最新のABテスト名に存在しないものは削除する */
    fun clearOldTestNames(latestTestNames: Set<String>) {
        val savedTestNames = preferences.all

        savedTestNames.keys.forEach {
            if (!latestTestNames.contains(it)) {
                // Each key is removed with its own apply; if latestTestNames is empty, every saved
                // name is deleted.
                preferences.edit().remove(it).apply()
            }
        }
    }

    /** ターゲット番号を取得する */
    fun getTargetNumber(testName: String): Int = preferences.getInt(testName, 0)

    /** ターゲット番号を保存する */
    fun setTargetNumber(testName: String, num: Int) {
        preferences.edit().putInt(testName, num).apply()
    }
}
