/*
 * Checks that SettingsNavigationProviderImpl starts the right screen for each settings action. A
 * SettingsFragment is attached by reflection to a plain Robolectric activity instead of through
 * Hilt, so the intents the provider starts land on that activity. Each one is popped from the
 * shadow's queue of started activities. Page links go to ZenveraWebViewActivity with a "url"
 * extra, and logout restarts MainActivity in a cleared task.
 */
package jp.co.zenvera.android.bargain.navigation

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentHostCallback
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import jp.co.zenvera.android.bargain.feature.accountsettings.AccountSettingsActivity
import jp.co.zenvera.android.bargain.feature.askedquestions.AskedQuestionsActivity
import jp.co.zenvera.android.bargain.feature.login.LoginActivity
import jp.co.zenvera.android.bargain.feature.myareasettings.MyAreaSettingsActivity
import jp.co.zenvera.android.bargain.feature.settings.Hilt_SettingsFragment
import jp.co.zenvera.android.bargain.feature.settings.SettingsFragment
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.SubscribedShopEditActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.navigation.provider.SettingsNavigationProviderImpl
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsActivity
import jp.co.zenvera.android.bargain.suggestion.SuggestionActivity
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SettingsNavigationProviderImplTest {

    /**
     * setup() takes the activity through its start-up lifecycle. Its shadow records every intent
     * the fragment starts.
     */
    private val hostActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val provider = SettingsNavigationProviderImpl()

    /** A SettingsFragment hosted by [hostActivity] without a Hilt graph: only what navigation uses. */
    private val fragment = SettingsFragment().also { fragment ->
        val host = object : FragmentHostCallback<Activity>(hostActivity, Handler(Looper.getMainLooper()), 0) {
            // The callback's context and host are both hostActivity, so the fragment resolves its
            // activity to it.
            override fun onGetHost(): Activity = hostActivity
        }
        // mHost is set directly, so the fragment counts as hosted without a FragmentManager
        // transaction. The reflective lookup throws NoSuchFieldException if the field is not
        // there.
        Fragment::class.java.getDeclaredField("mHost").apply { isAccessible = true }.set(fragment, host)
        // The Hilt base class keeps its context in contextWrapper. Filling it gives context
        // lookups a value without running injection.
        Hilt_SettingsFragment::class.java.getDeclaredField("contextWrapper").apply { isAccessible = true }
            .set(fragment, FragmentComponentManager.createContextWrapper(hostActivity, fragment))
    }

    /**
     * Runs one provider call and pops the intent it started, so the next call sees only its own
     * intent. checkNotNull fails the test if the call started nothing.
     */
    private fun started(open: () -> Unit): Intent {
        open()
        return checkNotNull(shadowOf(hostActivity).nextStartedActivity)
    }

    @Test
    fun eachMethodStartsTheScreenItsNameSays() {
        // Each lambda is paired with the activity class it must start; the map only drives the
        // loop. Note that openHelp leads to the open-source licences screen.
        mapOf<() -> Unit, Class<*>>(
            { provider.openFavoriteShops(fragment) } to SubscribedShopEditActivity::class.java,
            { provider.openMyAreaSettings(fragment, null) } to MyAreaSettingsActivity::class.java,
            { provider.openNotificationSettings(fragment) } to NotificationSettingsActivity::class.java,
            { provider.openFaq(fragment) } to AskedQuestionsActivity::class.java,
            { provider.openContact(fragment) } to SuggestionActivity::class.java,
            { provider.openLogin(fragment) } to LoginActivity::class.java,
            { provider.switchUser(fragment, 7L) } to AccountSettingsActivity::class.java,
            { provider.openHelp(fragment) } to OssLicensesMenuActivity::class.java,
        ).forEach { (open, screen) -> assertEquals(screen.name, started(open).component?.className) }

        // Terms and privacy pages both open in the web view activity. Only a fragment of each url
        // is checked, not the host.
        val terms = started { provider.openTerms(fragment) }
        assertEquals(ZenveraWebViewActivity::class.java.name, terms.component?.className)
        assertTrue(terms.getStringExtra("url")!!.contains("/terms/app_guideline.html"))
        val privacy = started { provider.openPrivacyPolicy(fragment) }
        assertTrue(privacy.getStringExtra("url")!!.contains("privacy_policy"))

        // After a logout the app starts over from a fresh MainActivity task.
        val restart = started { provider.logout(fragment) }
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The flags must equal exactly NEW_TASK or CLEAR_TASK, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
    }
}
