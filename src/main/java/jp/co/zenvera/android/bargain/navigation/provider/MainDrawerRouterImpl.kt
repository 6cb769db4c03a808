/*
 * Opens the drawer's settings screen by putting a SettingsFragment into its container, reusing the
 * one registered under the settings tag or creating a new one.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity
import jp.co.zenvera.android.bargain.feature.settings.SettingsFragment
import jp.co.zenvera.android.bargain.legacy.R
import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract

internal class MainDrawerRouterImpl : MainContract.DrawerRouter {

    private object DrawerFragmentTag {
        const val SETTINGS = "settings"
    }

    override fun BaseActivity.openDrawer() {
        val fragment = (supportFragmentManager.findFragmentByTag(DrawerFragmentTag.SETTINGS) as? SettingsFragment)
            ?: SettingsFragment.newInstance()
        // replace drops whatever is in settings_fragment_container. No executePendingTransactions
        // follows, so the commit runs asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.settings_fragment_container,
                fragment,
                DrawerFragmentTag.SETTINGS,
            )
            .commit()
    }
}
