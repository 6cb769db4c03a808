/*
 * Declares every navigation action the settings fragment can trigger, each taking that fragment as
 * the point to navigate from. Three actions also carry data from the screen: the current user, a
 * nullable area and a user id. SettingsFragment receives an implementation by injection and calls
 * it only from its screen callbacks.
 */
package jp.co.zenvera.android.bargain.feature.settings

import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.bargain.model.myarea.MyArea

interface SettingsNavigationProvider {
    fun openHelp(fragment: SettingsFragment)

    fun openTerms(fragment: SettingsFragment)

    fun openPrivacyPolicy(fragment: SettingsFragment)

    fun openUserProfile(
        fragment: SettingsFragment,
        currentUser: CurrentUser,
    )

    /**
     * myArea is nullable and is passed through as the screen supplies it.
     */
    fun openMyAreaSettings(
        fragment: SettingsFragment,
        myArea: MyArea?,
    )

    fun openNotificationSettings(fragment: SettingsFragment)

    fun openAccountSettings(fragment: SettingsFragment)

    fun openFavoriteShops(fragment: SettingsFragment)

    fun openContact(fragment: SettingsFragment)

    fun logout(fragment: SettingsFragment)

    fun openPurchaseHistory(fragment: SettingsFragment)

    fun openFaq(fragment: SettingsFragment)

    fun openAppVersionInfo(fragment: SettingsFragment)

    fun openCouponList(fragment: SettingsFragment)

    /**
     * currentUserId is the id the screen reports from its account settings click.
     */
    fun switchUser(fragment: SettingsFragment, currentUserId: Long)

    fun openLogin(fragment: SettingsFragment)
}
