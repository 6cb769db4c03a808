package jp.co.zenvera.android.bargain.feature.settings

/**
 * デバッグビルド専用の設定画面遷移を提供するインターフェース。
 */
interface DebugOnlySettingsNavigationProvider {
    /** デバッグ設定画面へ遷移する。 */
    fun navigateToDebugSettings(fragment: SettingsFragment)
}
