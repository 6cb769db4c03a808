/*
 * Holds one Kotpref boolean, defaulting to true, in its own named preference file. As a Singleton,
 * all injection sites share one instance.
 */
package jp.co.zenvera.android.bargain.preferences

import android.app.Application
import com.chibatching.kotpref.KotprefModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeafletMemoSettingState @Inject constructor(application: Application) : KotprefModel(
    context = application,
) {

    /**
     * Renaming this file would make the flag read its default again.
     */
    override val kotprefName: String = "LeafletMemoSettingState220704"

    /**
     * チラシメモ登録導線を表示するかどうかを表すフラグ
     * trueで表示、falseで非表示
     */
    var isEnableAddMemo by booleanPref(default = true)
}
