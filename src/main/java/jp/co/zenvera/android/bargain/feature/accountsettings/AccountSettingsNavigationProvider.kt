/*
 * Navigation actions, callable only with an AccountSettingsActivity as receiver.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings

interface AccountSettingsNavigationProvider {
    fun AccountSettingsActivity.navigateToAccountRecovery()
    fun AccountSettingsActivity.navigateToLogin()
}
