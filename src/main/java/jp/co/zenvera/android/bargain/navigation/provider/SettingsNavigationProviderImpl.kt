/*
 * Carries out each navigation request from the settings fragment by starting an activity through
 * that fragment. Every override runs inside with(fragment), so startActivity, getString and
 * requireContext are the fragment's own, and requireContext throws if the fragment is not
 * attached. Most targets are in-app screens built by their own intent factories. The terms and
 * privacy pages go through the private openWebPage helper, and the app version entry opens an
 * external store page. No result is awaited, and the settings screen is not finished here.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.content.Intent
import android.net.Uri
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.bargain.feature.accountsettings.AccountSettingsActivity
import jp.co.zenvera.android.bargain.feature.askedquestions.AskedQuestionsActivity
import jp.co.zenvera.android.bargain.feature.login.LoginActivity
import jp.co.zenvera.android.bargain.feature.myareasettings.MyAreaSettingsActivity
import jp.co.zenvera.android.bargain.feature.settings.SettingsFragment
import jp.co.zenvera.android.bargain.feature.settings.SettingsNavigationProvider
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ShopNowSettingActivity
import jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ShoppingMemoSettingsActivity
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.SubscribedShopEditActivity
import jp.co.zenvera.android.bargain.feature.videoautoplaysettings.VideoAutoPlaySettingsActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.log.log.ShopNowSettingLog
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsActivity
import jp.co.zenvera.android.bargain.suggestion.SuggestionActivity
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity
import jp.co.zenvera.android.common.extension.hasActivityToHandle

public class SettingsNavigationProviderImpl : SettingsNavigationProvider {
    /**
     * The title resource is resolved to text before the intent is built, so the web view screen
     * receives a plain string title and not a resource id.
     */
    private fun SettingsFragment.openWebPage(titleResId: Int, url: String) {
        startActivity(ZenveraWebViewActivity.createIntent(requireContext(), url, getString(titleResId)))
    }

    override fun openFavoriteShops(fragment: SettingsFragment): Unit = with(fragment) {
        // The fixed source label my_page is passed along with the intent.
        startActivity(SubscribedShopEditActivity.createIntent(requireContext(), "my_page"))
    }

    /**
     * The suppression covers only this function, so deprecation warnings elsewhere in the class
     * still show.
     */
    @Suppress("DEPRECATION")
    override fun logout(fragment: SettingsFragment): Unit = with(fragment) {
        startActivity(MainActivity.newLoggedOutIntent(requireContext()))
    }

    override fun openFaq(fragment: SettingsFragment): Unit = with(fragment) {
        startActivity(AskedQuestionsActivity.createIntent(requireContext()))
    }

    /**
     * The user's id, nickname, icon id and photo icon URL are taken from currentUser, and
     * USER_PROFILE is recorded as the origin for logging.
     */
    override fun openUserProfile(fragment: SettingsFragment, currentUser: CurrentUser): Unit = with(fragment) {
        startActivity(
            ShopNowSettingActivity.createIntent(
                context = requireContext(),
                from = ShopNowSettingLog.From.USER_PROFILE,
                zenveraUserId = currentUser.zenveraUser.id,
                nickname = currentUser.name,
                userIconId = currentUser.iconId,
                userIconUrl = currentUser.photoIconUrl
            )
        )
    }

    override fun openMyAreaSettings(fragment: SettingsFragment, myArea: MyArea?): Unit = with(fragment) {
        // Only whether an area is already set reaches the next screen: a null myArea becomes
        // false, and the area itself is not passed.
        startActivity(MyAreaSettingsActivity.createIntent(requireContext(), myArea != null))
    }

    override fun openHelp(fragment: SettingsFragment): Unit = with(fragment) {
        // The title goes in as a string extra named title, resolved from the resource when this
        // runs.
        val intent = Intent(requireContext(), OssLicensesMenuActivity::class.java)
            .putExtra("title", getString(R.string.t0))
        startActivity(intent)
    }

    override fun openAccountSettings(fragment: SettingsFragment): Unit = with(fragment) {
        startActivity(MainActivity.newCloseSettingMenuIntent(requireContext()))
    }

    override fun openTerms(fragment: SettingsFragment): Unit = with(fragment) {
        openWebPage(
            jp.co.zenvera.android.bargain.common.res.R.string.U0,
            "https://static.bargain-app.example/terms/app_guideline.html?timestamp=20220915"
        )
    }

    override fun openLogin(fragment: SettingsFragment): Unit = with(fragment) {
        startActivity(LoginActivity.newIntent(requireContext()))
    }

    override fun openPurchaseHistory(fragment: SettingsFragment): Unit = with(fragment) {
        startActivity(ShoppingMemoSettingsActivity.createIntent(requireContext()))
    }

    override fun openContact(fragment: SettingsFragment): Unit = with(fragment) {
        startActivity(SuggestionActivity.createIntent(requireContext()))
    }

    override fun openCouponList(fragment: SettingsFragment): Unit = with(fragment) {
        startActivity(VideoAutoPlaySettingsActivity.createIntent(requireContext()))
    }

    override fun openAppVersionInfo(fragment: SettingsFragment): Unit = with(fragment) {
        // The Play Store app is tried first through its market scheme. When no activity handles
        // that intent, the same app's store page is opened over HTTPS instead.
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jp.co.zenvera.android.bargain"))
        if (marketIntent.hasActivityToHandle(requireContext())) {
            startActivity(marketIntent)
        } else {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jp.co.zenvera.android.bargain"))
            startActivity(browserIntent)
        }
    }

    override fun openPrivacyPolicy(fragment: SettingsFragment): Unit = with(fragment) {
        openWebPage(
            jp.co.zenvera.android.bargain.common.res.R.string.n0,
            "https://static.bargain-app.example/terms/application_privacy_policy.html"
        )
    }

    /**
     * The id of the user currently signed in is handed to the account settings screen unchanged.
     */
    override fun switchUser(fragment: SettingsFragment, currentUserId: Long): Unit = with(fragment) {
        startActivity(AccountSettingsActivity.createIntent(requireContext(), currentUserId))
    }

    override fun openNotificationSettings(fragment: SettingsFragment): Unit = with(fragment) {
        startActivity(NotificationSettingsActivity.createIntent(requireContext()))
    }
}
