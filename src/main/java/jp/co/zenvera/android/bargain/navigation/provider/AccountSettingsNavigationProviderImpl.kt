/*
 * Gives AccountSettingsActivity two exits. Account recovery opens a fixed web address through an
 * ACTION_VIEW intent, which whatever app claims that URI handles. Login starts MainActivity with
 * its logged-out intent.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.content.Intent
import android.net.Uri
import jp.co.zenvera.android.bargain.feature.accountsettings.AccountSettingsActivity
import jp.co.zenvera.android.bargain.feature.accountsettings.AccountSettingsNavigationProvider
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity

internal class AccountSettingsNavigationProviderImpl : AccountSettingsNavigationProvider {

    override fun AccountSettingsActivity.navigateToAccountRecovery() {
        val url = "https://bargain-app.example/accounts/recover"
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    }

    /**
     * The suppression covers the deprecated newLoggedOutIntent call.
     */
    @Suppress("DEPRECATION")
    override fun AccountSettingsActivity.navigateToLogin() =
        startActivity(MainActivity.newLoggedOutIntent(this))
}
