package jp.co.zenvera.android.bargain.jobs

import android.app.Activity
import android.provider.Settings
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.feature.accountsettings.AccountSettingsActivity
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.login.LoginActivity
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ShopNowSettingActivity
import jp.co.zenvera.android.bargain.feature.videoautoplaysettings.VideoAutoPlaySettingsActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.log.log.ShopNowSettingLog
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel
import jp.co.zenvera.android.bargain.notificationsettings.NotificationSettingsActivity
import jp.co.zenvera.android.bargain.preferences.ReviewInductionState
import jp.co.zenvera.android.bargain.preferences.VideoSettingState
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Settings and account jobs through the screens, with the app's own graph on the
 * stand-in server. The debug menus have no test: this build's debug-only navigation providers
 * open nothing, and nothing starts CatalogActivity.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class, qualifiers = "w411dp-h2000dp") // a tall screen, so that lists compose all their rows
class SettingsJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = JobAccounts.startServer()
        @AfterClass @JvmStatic fun stopServer() = JobAccounts.stopServer()
    }

    // animations off, as a device's developer setting does, so that an endless one (a loading spinner) can't keep the looper busy
    @Before fun freshDevice() {
        Settings.Global.putFloat(Screens.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // each test is a device of its own, with a push token of its own (the messaging stand-in keeps one a process)
        FirebaseMessaging.getInstance().deleteToken()
    }

    private fun s(id: Int) = Screens.app.getString(id)

    private fun shows(vararg texts: String) = Screens.settleUntil { Screens.texts().containsAll(texts.toList()) }

    /** Home, then the menu icon of its top bar: the settings drawer of the running MainActivity, open. */
    private fun drawer(): Activity {
        // frames come only as the clock moves on, so that Home's endless loading animation can't keep the looper busy
        ShadowChoreographer.setPaused(true)
        Screens.resumeComposeFrames()
        val home = Robolectric.buildActivity(MainActivity::class.java, Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)).setup()
        val main = home.get().also { Screens.settle() }
        Screens.clickIn(main.findViewById(R.id.top_bar))
        // the icon starts MainActivity's settings menu intent, which reaches the running MainActivity (it reorders it to the front)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        home.newIntent(intent)
        // the drawer slides open frame by frame
        val drawer = main.findViewById<DrawerLayout>(R.id.l)
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.scrollFrame(); Screens.layOut(); drawer.isDrawerOpen(GravityCompat.START) && s(R.string.k1) in Screens.texts() })
        shadowOf(main).clearNextStartedActivities()
        return main
    }

    @Test
    fun settingsDrawerOpensTheScreenOfEachEntry() {
        JobAccounts.pastWalkthrough()
        val main = drawer()
        Screens.click(s(R.string.e0))
        assertEquals(NotificationSettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        Screens.click(s(R.string.k1))
        assertEquals(VideoAutoPlaySettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun loggingOutFromTheDrawerRestartsTheAppAsAGuest() {
        JobAccounts.logIn()
        val main = drawer()
        Screens.click(s(R.string.g))
        Screens.click(s(R.string.g0))

        assertTrue(Screens.settleUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        assertFalse((Screens.app as BargainApplication).zenveraUserContainer.isLoggedIn())
    }

    @Test
    fun turningShopAnnouncementsOffStoresItOnTheServer() {
        // logged in from the walkthrough, which registers this device's push token for the user at once
        // (a log in from the settings clears the token's id, and the app registers it again on its next start)
        Screens.launch(LoginActivity.newIntentFromWalkThrough(Screens.app))
        Screens.input("hanako@mail.example", 0)
        Screens.input("password1", 1)
        Screens.click(s(R.string.login))
        val user = (Screens.app as BargainApplication).zenveraUserContainer
        assertTrue(Screens.texts().toString(), Screens.settleUntil { user.isLoggedIn() && user.getPushNotificationTokenId() > 0 })
        Screens.launch(NotificationSettingsActivity.createIntent(Screens.app))
        assertTrue(Screens.texts().toString(), shows(s(R.string.notification_settings_other)))
        Screens.click(s(R.string.notification_settings_other))
        assertTrue(Screens.texts().toString(), shows(s(R.string.shop_announce_setting_title)))
        Screens.check(0)

        assertTrue(JobAccounts.server().getJSONArray("push_tokens").toString(), Screens.settleUntil {
            val tokens = JobAccounts.server().getJSONArray("push_tokens")
            (0 until tokens.length()).map(tokens::getJSONObject).any {
                it.getString("owner") == "u:1" && !it.getJSONObject("settings").getJSONObject("announcement").getBoolean("everyday")
            }
        })
    }

    @Test
    fun leavingTheLeafletViewerAsksForAScoreAndSendsTheAnswer() {
        JobAccounts.logIn()
        // the survey is published for every user in the remote config, which a config-update push makes the app fetch again
        Screens.withRemoteConfig("""{"net_promoter_score": "{\"enabled\": true, \"target_rate\": 100}"}""") {
            val viewer = Screens.launch(LeafletViewerActivity.createSingleShopIntent(Screens.app, 1, BargainDate.TODAY))
            assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.texts().any { "渋谷店" in it } })
            // left with its close button, bound to finish (Robolectric's back key finishes it without calling that)
            viewer.finish()
            // the survey shows on the screen the user comes back to
            Screens.launch(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!)
            assertTrue(Screens.texts().toString(), shows(s(R.string.netPromoterScoreQuestionTitle)))
            Screens.click("9")
            Screens.click(s(R.string.netPromoterScoreSendButton))

            assertTrue(JobAccounts.server().optJSONArray("activity_logs").toString(), Screens.settleUntil {
                val logs = JobAccounts.server().optJSONArray("activity_logs") ?: JSONArray()
                (0 until logs.length()).map { logs.getJSONObject(it).getJSONObject("log") }
                    .any { it.optString("table_name").startsWith("zenvera_mobile_app_net_promoter_score") && it.optString("action") == "post_score" && it.optInt("score") == 9 }
            })
        }
    }

    @Test
    fun stayingInTheLeafletViewerOnTheThirdLaunchLeadsASatisfiedUserToTheStoreReview() {
        JobAccounts.logIn()
        // two launches before this one; this one the app counts as the process comes to the foreground, moved here as
        // the system moves it (its initializer doesn't run under Robolectric)
        ReviewInductionState.launchCount += 2
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        val viewer = Screens.launch(LeafletViewerActivity.createSingleShopIntent(Screens.app, 1, BargainDate.TODAY))
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.texts().any { "渋谷店" in it } })
        // the viewer counts its 15 s on a java.util.Timer, in real time, which no Robolectric clock moves
        Thread.sleep(16_000)
        viewer.finish()
        Screens.settle()
        val main = Screens.launch(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!)
        assertTrue(Screens.texts().toString(), shows(s(R.string.review_induction_first_dialog_title)))
        Screens.click(s(R.string.review_induction_first_dialog_satisfied))
        Screens.click(s(R.string.review_induction_satisfaction_dialog_review))

        // no store app takes the market link here, so the store's web page opens
        val store = generateSequence { shadowOf(main).nextStartedActivity }.mapNotNull { it.dataString }.toList()
        assertTrue(store.toString(), "https://play.google.com/store/apps/details?id=jp.co.zenvera.android.bargain" in store)
        assertTrue(JobAccounts.server().optJSONArray("activity_logs").toString(), Screens.settleUntil {
            val logs = JobAccounts.server().optJSONArray("activity_logs") ?: JSONArray()
            (0 until logs.length()).map { logs.getJSONObject(it).getJSONObject("log") }.any {
                it.optString("event") == "review_induction" && it.optString("page") == "satisfaction" && it.optString("type") == "review"
            }
        })
    }

    @Test
    fun termsOpenInTheInAppBrowser() {
        JobAccounts.pastWalkthrough()
        val main = drawer()
        Screens.click(s(R.string.n))

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ZenveraWebViewActivity::class.java.name, intent.component?.className)
        assertTrue(intent.extras.toString(), intent.extras!!.keySet().any { "/terms/" in intent.extras!!.get(it).toString() })
    }

    @Test
    fun privacyPolicyRowOpensThePrivacyPolicy() {
        JobAccounts.pastWalkthrough()
        val main = drawer()
        Screens.click(s(R.string.privacy_policy))

        val intent = shadowOf(main).nextStartedActivity
        assertTrue(intent.extras.toString(), intent.extras!!.keySet().any { "privacy_policy.html" in intent.extras!!.get(it).toString() })
    }

    @Test
    fun loggingInWithEmailAndPasswordMakesTheUserLoggedIn() {
        JobAccounts.pastWalkthrough()
        Screens.launch(LoginActivity.newIntent(Screens.app))
        Screens.input("hanako@mail.example", 0)
        Screens.input("password1", 1)
        Screens.click(s(R.string.login))
        // a guest logging in is asked whether to leave the guest for that user
        assertTrue(Screens.texts().toString(), shows(s(R.string.login_differ_user_id_login)))
        Screens.click(s(R.string.login_differ_user_id_login))
        // then the app offers the credentials to the device's Credential Manager, which never answers under Robolectric
        assertTrue(Screens.texts().toString(), Screens.settleUntil { (Screens.app as BargainApplication).zenveraUserContainer.isLoggedIn() })
        val tokens = JobAccounts.server().getJSONArray("push_tokens")
        assertTrue((0 until tokens.length()).any { tokens.getJSONObject(it).getString("owner") == "u:1" })
    }

    @Test
    fun signingUpFromTheLogInScreenRegistersTheUser() {
        JobAccounts.pastWalkthrough()
        val login = Screens.launch(LoginActivity.newIntent(Screens.app))
        Screens.click(s(R.string.login_signup))
        Screens.next(login)
        assertTrue(Screens.texts().toString(), shows(s(R.string.register_button)))
        // nickname, email, password, zip code, after the log-in screen's two fields behind
        listOf("saburo", "saburo@mail.example", "password9", "1500001").forEachIndexed { i, value -> Screens.input(value, 2 + i) }
        Screens.check(0)
        Screens.click(s(R.string.register_button))

        assertTrue(Screens.texts().toString(), Screens.settleUntil {
            val users = JobAccounts.server().getJSONObject("users")
            users.keys().asSequence().any { users.getJSONObject(it).optString("email") == "saburo@mail.example" }
        })
    }

    @Test
    fun changingThePasswordOnAccountSettingsStoresTheNewOne() {
        JobAccounts.logIn("taro")
        val before = JobAccounts.user(2).getString("password")
        Screens.launch(AccountSettingsActivity.createIntent(Screens.app, 2))
        assertTrue(shows("taro@mail.example"))
        // The pencils of the email, password and zip code rows.
        Screens.clickDescribed("edit", 1)
        listOf("password1", "password2", "password2").forEachIndexed { i, value -> Screens.input(value, i) }
        Screens.click(s(R.string.change))

        assertTrue(Screens.settleUntil { JobAccounts.user(2).getString("password") != before })
    }

    @Test
    fun changingTheNicknameOnTheProfileSavesIt() {
        JobAccounts.logIn("jiro")
        val profile = Screens.launch(ShopNowSettingActivity.createIntent(Screens.app, ShopNowSettingLog.From.USER_PROFILE, 3, "jiro", null, null))
        // save wants an icon: the second preset one, after the back arrow, camera and album
        Screens.clickIn(profile.window.decorView, 4)
        Screens.input("くまのこ")
        Screens.click(s(R.string.save))

        assertTrue(Screens.settleUntil { profile.isFinishing })
        assertEquals("くまのこ", JobAccounts.user(3).getJSONObject("profile").getString("name"))
        assertEquals(1, JobAccounts.user(3).getJSONObject("shop_now_setting").getInt("icon_id"))
    }

    @Test
    fun choosingWifiOnlyAutoplayKeepsIt() {
        Screens.launch(VideoAutoPlaySettingsActivity.createIntent(Screens.app))
        Screens.click(s(R.string.c))

        assertEquals(VideoAutoPlayLevel.WIFI.level, VideoSettingState.autoPlayLevel)
    }
}
