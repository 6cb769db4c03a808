/*
 * Fulfils the debug settings navigation contract as a no-op: navigateToDebugSettings does nothing
 * for any fragment.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.feature.settings.DebugOnlySettingsNavigationProvider
import jp.co.zenvera.android.bargain.feature.settings.SettingsFragment

class DebugOnlySettingsNavigationProviderImpl: DebugOnlySettingsNavigationProvider {
    override fun navigateToDebugSettings(fragment: SettingsFragment): Unit = with(fragment) {
        // 何もしない
    }
}
