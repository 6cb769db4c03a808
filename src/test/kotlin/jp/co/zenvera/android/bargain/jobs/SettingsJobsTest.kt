package jp.co.zenvera.android.bargain.jobs

import android.provider.Settings
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.feature.accountsettings.AccountSettingsActivity
import jp.co.zenvera.android.bargain.feature.login.LoginActivity
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ShopNowSettingActivity
import jp.co.zenvera.android.bargain.feature.videoautoplaysettings.VideoAutoPlaySettingsActivity
import jp.co.zenvera.android.bargain.log.log.ShopNowSettingLog
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel
import jp.co.zenvera.android.bargain.preferences.VideoSettingState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Settings and account jobs (jobs.md §4 I) through the screens, with the app's own graph on the
 * stand-in server. The debug menus (I9) open nothing in this build and NPS/review induction (I8) waits
 * on the leaflet viewer's real-time timer, so neither has a test here; nor have the settings drawer
 * (I1, I6, I7: its settings never show in the drawer) and notification settings (I4: the logged-in
 * user's push token id is not kept, so the settings request fails).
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
        Screens.input("jiro2")
        Screens.click(s(R.string.save))

        assertTrue(Screens.settleUntil { profile.isFinishing })
        assertEquals("jiro2", JobAccounts.user(3).getJSONObject("profile").getString("name"))
    }

    @Test
    fun choosingWifiOnlyAutoplayKeepsIt() {
        Screens.launch(VideoAutoPlaySettingsActivity.createIntent(Screens.app))
        Screens.click(s(R.string.c))

        assertEquals(VideoAutoPlayLevel.WIFI.level, VideoSettingState.autoPlayLevel)
    }
}
