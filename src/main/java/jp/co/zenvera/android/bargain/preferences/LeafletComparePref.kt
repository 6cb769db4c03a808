/*
 * Stores the leaflet-compare auto-register state as an Int preference and exposes it as an enum.
 * Every read and write converts through each entry's savedValue.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object LeafletComparePref : KotprefModel() {

    /**
     * @property NOT_EXECUTED 1度もチラシ比較画面で自動での登録を実行していない
     *
     * @property EXECUTED_WITHOUT_EDIT チラシ比較画面で自動での登録を行ったが、
     *      ユーザーが自動登録された商品リストを変更せずボタンを押下した
     *
     * @property EDITED チラシ比較画面で自動での登録を行い、ユーザーが自動登録
     *      された商品リストを編集した
     *
     */
    enum class AutoRegisterState(val savedValue: Int) {

        /**
         * These numbers are what gets persisted, so changing one would remap states already saved.
         */
        NOT_EXECUTED(0),

        // ユーザーが編集せず実行した
        EXECUTED_WITHOUT_EDIT(1),

        // 1つでも編集した
        EDITED(2);

        companion object {
            fun fromSavedValue(savedValue: Int): AutoRegisterState {
                // An unknown stored number, e.g. 5, falls back to NOT_EXECUTED instead of
                // throwing.
                return entries.firstOrNull { it.savedValue == savedValue } ?: NOT_EXECUTED
            }
        }
    }

    /**
     * Private, so the only Ints written come from an enum's savedValue.
     */
    private var _autoRegisterState: Int by intPref(
        default = AutoRegisterState.NOT_EXECUTED.savedValue,
        key = "202405-leaflet-compare-auto-register-state",
    )

    var autoRegisterState: AutoRegisterState
        get() = AutoRegisterState.fromSavedValue(_autoRegisterState)
        set(value) {
            _autoRegisterState = value.savedValue
        }
}
