/*
 * Drives the first-launch, walkthrough and permission screens end to end under Robolectric,
 * against the server Screens starts once for the whole class. Each test launches an activity
 * through Screens, taps on-screen texts, answers permission requests, and then checks either the
 * screen that opens next or what the server recorded. guest() reads the server's state file back
 * under the device's guest token, so checks see the server's own record rather than the app's view
 * of it. The @Before step resets the walkthrough flag, so every test starts as a first launch.
 * skip() and afterWalkthrough() chain the launch, the walkthrough and its hand-off in the order
 * several tests reuse.
 */
package jp.co.zenvera.android.bargain.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.Device
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.BGLocationPermissionRequesterActivity
import jp.co.zenvera.android.bargain.feature.foregroundlocationrequest.ForegroundLocationRequestDialogFragment
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.notification.ui.RequestNotificationPermissionActivity
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughActivity
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTrace

/**
 * Start and onboarding jobs through the screens, with the app's own graph on the
 * stand-in server, the device standing at [Device.PLACE].
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class, shadows = [Device.Location::class, Device.Geocoding::class], instrumentedPackages = [Device.PACKAGE])
class StartJobsTest {

    /**
     * The server lives for the whole class rather than one test, so data one test creates on it is
     * still there for the tests that run later; state is the file the server's data is read from.
     */
    companion object {
        private val state = Screens.state

        @BeforeClass @JvmStatic fun startServer() = Screens.startServer(Screens.guestState(1))

        @AfterClass @JvmStatic fun stopServer() = Screens.stopServer()
    }

    /** The stand-in's data of this device's guest. */
    private fun guest() = JSONObject(state.readText()).getJSONObject("owners").getJSONObject("g:" + Screens.graph<DeviceGuestTokenContainer>().token)

    /**
     * Maps each entry of the guest's follows array to its shop_id in array order; callers either
     * sort the list or test membership, so the order the server keeps is never relied on.
     */
    private fun JSONObject.follows() = getJSONArray("follows").let { a -> List(a.length()) { a.getJSONObject(it).getInt("shop_id") } }

    /**
     * The !! makes every test fail at once if the package manager finds no launcher activity for
     * the app.
     */
    private val launcher get() = Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!

    /**
     * Both resets must happen before any activity is launched, because the walkthrough decision
     * and the trace checks are made during launch.
     */
    @Before
    fun firstLaunch() {
        // a first launch: the walkthrough was never shown (the preference object outlives other tests in this JVM)
        WalkThroughInitialData.isAlreadyShowWalkThrough = false
        // a trace section begun twice (MainActivity's launch trace, again after the walkthrough) is no fault on a device
        ShadowTrace.doNotUseSetCrashOnIncorrectUsage(false)
    }

    /** The screen [walkthrough] opens when it is done. */
    private fun afterWalkthrough(walkthrough: Activity): Activity? {
        // A hand-off may come only after async work, so this waits until the walkthrough has asked
        // to start another activity, then returns whatever Screens.next gives for it, which may be
        // null.
        Screens.settleUntil { shadowOf(walkthrough).peekNextStartedActivity() != null }
        return Screens.next(walkthrough)
    }

    /** Takes the walkthrough's skip, allowing the location it asks for, and returns the screen it ends on. */
    private fun skip(): Activity? {
        // On a first launch the launcher screen hands straight on to the walkthrough (see
        // firstLaunchOpensTheWalkthrough), so the walkthrough is next() of the launched screen.
        val walkthrough = Screens.next(Screens.launch(launcher))!!
        // Tapping the R.string.K text is what makes the walkthrough request the location
        // permission.
        Screens.click(Screens.app.getString(R.string.K))
        // Popping this intent keeps the later peek in afterWalkthrough from mistaking the
        // permission request for the walkthrough's hand-off.
        shadowOf(walkthrough).nextStartedActivity // the system's permission dialog
        Screens.answerPermissions(walkthrough, grant = true)
        return afterWalkthrough(walkthrough)
    }

    @Test
    fun firstLaunchOpensTheWalkthrough() {
        // MainActivity is launched first and decides on its own to send a first launch to the
        // walkthrough.
        val main = Screens.launch(launcher)
        val walkthrough = Screens.next(main)
        assertTrue(walkthrough is WalkThroughActivity)
        // The launcher screen finishes once it hands off, so Back cannot return to it.
        assertTrue(main.isFinishing)
        // R.string.E must be among the visible texts, proving the walkthrough's layout has
        // actually drawn.
        assertTrue(Screens.app.getString(R.string.E) in Screens.texts())
    }

    @Test
    fun walkthroughByKeywordFollowsTheChosenKindsOfShopsThere() {
        // The walkthrough is kept so afterWalkthrough can watch for what it starts at the end.
        val walkthrough = Screens.next(Screens.launch(launcher))!!
        Screens.click(Screens.app.getString(R.string.F))
        // The keyword typed here is the area the server resolves into the shops listed next.
        Screens.input("渋谷")
        Screens.click(Screens.app.getString(R.string.get_address_dialog_search))
        val kinds = listOf(R.string.business_category_supermarket, R.string.business_category_drug_store, R.string.business_category_home_center)
        // The categories appear only after the search result arrives, so this waits for the first
        // one; on failure the assertion message shows every visible text.
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.app.getString(kinds[0]) in Screens.texts() })
        // Each of the three categories is chosen in turn, and each choice adds that kind of shop
        // to the follows.
        kinds.forEach { Screens.click(Screens.app.getString(it)) }
        Screens.click(Screens.app.getString(R.string.y))
        assertTrue(afterWalkthrough(walkthrough) is MainActivity)
        // the nearest supermarket, drug store and home center; not the bakery beside them
        assertEquals(listOf(1, 3, 4), guest().follows().sorted())
        // The flag is set only once the walkthrough has completed, so the next launch goes
        // straight home.
        assertTrue(WalkThroughInitialData.isAlreadyShowWalkThrough)
    }

    @Test
    fun skipMakesTheDeviceAGuestFollowingShopsAroundIt() {
        // skip() leaves the walkthrough by the skip path with location allowed, and it must end on
        // the home screen.
        assertTrue(skip() is MainActivity)
        val guest = guest()
        // Shop 1 must be among the followed shops and shop 6 must not; which shops count as around
        // the device comes from the server's data for Device.PLACE.
        assertTrue(guest.toString(), 1 in guest.follows() && 6 !in guest.follows())
        // its my-area is the device's place
        assertEquals(Device.PLACE.latitude, guest.getJSONObject("estimated_area").getDouble("latitude"), 1e-6)
        assertTrue(WalkThroughInitialData.isAlreadyShowWalkThrough)
    }

    @Test
    fun theGuestMadeOnTheServerSignsTheCallsThatFollow() {
        skip()
        // The token pair the app saved on the device after skipping.
        val saved = Screens.graph<DeviceGuestTokenContainer>()
        // The server keeps the guests it made keyed by token, so the saved token must find one of
        // them.
        val made = JSONObject(state.readText()).getJSONObject("guests").getJSONObject(saved.token)
        // A secret that differs from the server's would make every later signed call fail.
        assertEquals(made.getString("device_token_secret"), saved.tokenSecret)
        // the next start's home has a tab for each shop the guest follows, a list the server gives to signed calls only
        Screens.launch(launcher)
        // A second launch goes straight home, and the test waits until any visible text starts
        // with the expected prefix.
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.texts().any { it.startsWith("くす") } })
    }

    @Test
    fun web2AppWalkthroughFollowsTheLinkedShop() {
        // The id 3 is passed into the walkthrough intent, so this walkthrough is built around shop
        // 3 rather than around a search.
        val walkthrough = Screens.launch(WalkThroughActivity.createIntent(Screens.app, 3L))
        // Waits until the linked shop's name, loaded from the server, is shown.
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.texts().any { "渋谷センター街店" in it } })
        Screens.click(Screens.app.getString(R.string.web2app_button_next))
        assertTrue(afterWalkthrough(walkthrough) is MainActivity)
        val guest = guest()
        assertTrue(guest.toString(), 3 in guest.follows())
        // The linked shop is followed and is also first in the guest's interested list.
        assertEquals(3, guest.getJSONArray("interested").getInt(0))
    }

    @Test
    fun notificationScreenAsksForThePermissionThenGoesHome() {
        // withWalkThrough is true, which puts this screen on the walkthrough path that ends at
        // MainActivity.
        val screen = Screens.launch(RequestNotificationPermissionActivity.newIntent(Screens.app, withWalkThrough = true))
        Screens.click(Screens.app.getString(R.string.notificationMessageStringId))
        // Exactly one permission is requested, POST_NOTIFICATIONS, and nothing else.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(screen).nextStartedActivity // the system's permission dialog
        Screens.answerPermissions(screen, grant = true)
        // After the grant the screen's next start is MainActivity, compared by class name because
        // only the intent's component is available.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    @Test
    fun notificationScreenDeniedForGoodShowsTheWayToTheSettings() {
        // The setup matches the previous test; only the answer differs.
        val screen = Screens.launch(RequestNotificationPermissionActivity.newIntent(Screens.app, withWalkThrough = true))
        Screens.click(Screens.app.getString(R.string.notificationMessageStringId))
        shadowOf(screen).nextStartedActivity // the system's permission dialog
        // denied with "don't ask again": the app may not ask again, so its dialog offers the settings
        Screens.answerPermissions(screen, grant = false)
        // The settings dialog is recognised by its title text being visible.
        assertTrue(Screens.texts().toString(), Screens.app.getString(R.string.notificationPermissionTitleStringId) in Screens.texts())
    }

    @Test
    fun backgroundLocationScreenAsksForLocationAndBluetoothThenCloses() {
        // buildActivity keeps the controller, so the loop can pause and resume the screen as a
        // real permission dialog would.
        val screen = Robolectric.buildActivity(BGLocationPermissionRequesterActivity::class.java, BGLocationPermissionRequesterActivity.createIntent(Screens.app)).setup()
        Screens.settle()
        Screens.click(Screens.app.getString(R.string.bg_location_requester_message))
        val asked = mutableListOf<String>()
        // The extra under which the platform's permission request intent carries the permission
        // names; the result intent is built with the same key.
        val namesKey = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        // Each pass handles one permission request, and the loop stops once the screen finishes or
        // starts nothing further.
        while (!screen.get().isFinishing && shadowOf(screen.get()).peekNextStartedActivity() != null) {
            // the system's permission dialog, which pauses the screen while the user allows
            val request = shadowOf(screen.get()).nextStartedActivity
            // A request without names would throw here, failing the test rather than looping on
            // nothing.
            val names = request.getStringArrayExtra(namesKey)!!
            asked += names
            // The grant happens while the screen is paused, so any permission check on resume
            // already sees it.
            screen.pause()
            shadowOf(Screens.app).grantPermissions(*names)
            screen.resume()
            // One PERMISSION_GRANTED per requested name, in the same order.
            val results = IntArray(names.size) { PackageManager.PERMISSION_GRANTED }
            shadowOf(screen.get()).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(namesKey, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
            // Waits for either the next request or the finish; if neither comes, the loop's
            // condition ends it.
            Screens.settleUntil { screen.get().isFinishing || shadowOf(screen.get()).peekNextStartedActivity() != null }
        }
        // The message lists what was asked, whether the screen finished, and the visible texts, to
        // tell a missing request from a stuck screen.
        assertTrue("$asked ${screen.get().isFinishing} ${Screens.texts()}", Manifest.permission.ACCESS_BACKGROUND_LOCATION in asked && Manifest.permission.BLUETOOTH_SCAN in asked)
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun foregroundLocationDialogAsksForLocationAndClosesOnceAllowed() {
        // Screens.beGuest runs before MainActivity is launched directly, so the host starts in the
        // state beGuest sets up.
        Screens.beGuest()
        val host = Screens.launch(Intent(Screens.app, MainActivity::class.java)) as FragmentActivity
        // The tag is reused at the end to look the fragment up in the host's fragment manager.
        ForegroundLocationRequestDialogFragment().show(host.supportFragmentManager, "FOREGROUND_LOCATION_REQUEST")
        Screens.settle()
        // clickAfter taps the text that follows the dialog's location message.
        Screens.clickAfter(Screens.app.getString(R.string.locationRequestMessage))
        // The request is made through the host activity, so its shadow records it.
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(host).lastRequestedPermission.requestedPermissions)
        Screens.answerPermissions(host, grant = true)
        // The fragment is gone from the manager once the permission is granted.
        assertTrue(host.supportFragmentManager.findFragmentByTag("FOREGROUND_LOCATION_REQUEST") == null)
    }

    @Test
    fun appLinkOpensTheLinkedShop() {
        Screens.beGuest()
        // A deep link to shop 1 is delivered straight to MainActivity.
        val main = Screens.launch(Intent(Intent.ACTION_VIEW, Uri.parse("bargainapp://shops/1"), Screens.app, MainActivity::class.java))
        // the app restarts itself with the link, then opens it
        val restarted = Screens.next(main)!!
        // The shop screen is the screen the restarted activity opens next.
        val shop = Screens.next(restarted)
        assertTrue(shop is ShopPreviewActivity)
        // Waits until the shop's name, loaded from the server, is shown.
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.texts().any { "渋谷店" in it } })
    }
}
