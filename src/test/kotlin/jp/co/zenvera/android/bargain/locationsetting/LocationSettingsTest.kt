/*
 * Checks under Robolectric how LocationSettings chooses a permission request and reports grants,
 * how LocationRuntimePermissionLevel reads permissions per OS version, and how
 * ForegroundLocationPermissionRequestResultCallback sorts a permission result. Permissions are
 * granted and denied on the shadow application. Every call to settings() builds a fresh instance,
 * so a value written through one instance and read through another shows that the state is stored
 * outside the object and persists within a test.
 */
package jp.co.zenvera.android.bargain.locationsetting

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings.RequestType
import jp.co.zenvera.android.bargain.locationsetting.di.LocationSettingModule
import jp.co.zenvera.android.bargain.locationsetting.util.ForegroundLocationPermissionRequestResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LocationSettingsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * A new instance on each call. Later assertions therefore read stored state, not fields of an
     * earlier instance.
     */
    private fun settings() = LocationSettings(app, LocationSettingModule.providesRuntimePermissionLevel(app))

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    private fun deny(vararg permissions: String) = shadowOf(app).denyPermissions(*permissions)

    @Test
    fun requestTypeMovesFromForegroundToBackgroundToNothing() {
        // With no permission granted, a foreground request is needed. Once the latest foreground
        // request version is recorded, nothing more is requested.
        val noPermission = settings().resolveRequestType()
        assertTrue(noPermission is RequestType.FG)
        assertEquals("LocationReqType: FG, Need permission(FG).", noPermission.description)
        settings().setFgRequestVersion(LocationRequestVersion.latest)
        assertTrue(settings().resolveRequestType() is RequestType.DoNot)

        // Coarse alone is enough to move on to a background request, which stops in the same way
        // once its version is recorded.
        grant(Manifest.permission.ACCESS_COARSE_LOCATION)
        val foregroundOnly = settings().resolveRequestType()
        assertEquals("LocationReqType: BG, Need permissions(BG).", foregroundOnly.description)
        settings().setBgRequestVersion(LocationRequestVersion.latest)
        assertTrue(settings().resolveRequestType() is RequestType.DoNot)
    }

    @Test
    fun grantsFollowPermissionsVersionAndAppSetting() {
        grant(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
        )
        // Records agreement at BEACON_BANK after the fine, background and Bluetooth-scan
        // permissions are granted.
        settings().grantLocation(LocationRequestVersion.BEACON_BANK)
        assertTrue(settings().hasFineGrant(LocationRequestVersion.BEACON_BANK))
        assertTrue(settings().isRequirementSatisfied(LocationRequestVersion.BEACON_BANK))
        // a feature newer than the version the user agreed to is not yet granted
        assertFalse(settings().isRequirementSatisfied(LocationRequestVersion.SWITCH_SMILE))
        assertTrue(settings().resolveRequestType() is RequestType.DoNot)

        // turning the app setting off drops the background grant only
        settings().isEnabledBGLocationOnAppSetting = false
        // The fine grant now fails, while isRequirementSatisfied for the same version still holds.
        assertFalse(settings().hasFineGrant(LocationRequestVersion.BEACON_BANK))
        assertTrue(settings().isRequirementSatisfied(LocationRequestVersion.BEACON_BANK))

        // a permission taken away in the OS resets the stored agreement
        deny(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // After the OS permissions are removed, even UNKNOWN is unsatisfied and
        // allowCorrectGeoInfo reads false.
        assertFalse(settings().isRequirementSatisfied(LocationRequestVersion.UNKNOWN))
        assertFalse(settings().allowCorrectGeoInfo)
    }

    @Test
    fun permissionLevelsDifferByOsVersion() {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION)
        // On P, coarse alone counts as background permission and meets the requirements, but not
        // as fine permission.
        val p = LocationRuntimePermissionLevel.forSdkVersion(app, Build.VERSION_CODES.P)
        assertTrue(p.hasBackgroundLocationPermission() && p.hasRequiredPermissions())
        assertFalse(p.hasFineLocationPermission())
        // On Q, coarse gives no background permission, and background is not required there.
        val q = LocationRuntimePermissionLevel.forSdkVersion(app, Build.VERSION_CODES.Q)
        assertFalse(q.hasBackgroundLocationPermission())
        assertTrue(q.hasRequiredPermissions() && !q.requiresBackgroundLocation())
        // With no version given, the level is chosen from the runtime SDK. Here that is S, which
        // requires background and also needs BLUETOOTH_SCAN before the requirements are met.
        val s = LocationRuntimePermissionLevel.forSdkVersion(app)
        assertTrue(s is LocationRuntimePermissionLevel.S && s.requiresBackgroundLocation())
        assertFalse(s.hasRequiredPermissions())
        grant(Manifest.permission.BLUETOOTH_SCAN)
        assertTrue(s.hasRequiredPermissions())
    }

    @Test
    fun permissionResultGoesToPermittedDeniedOrNeverAskAgain() {
        // setup() takes the activity through create, start and resume, so the callback has a live
        // activity to query.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val callback = ForegroundLocationPermissionRequestResultCallback(
            returnActivity = { activity },
            onPermitted = { calls += "permitted" },
            onDenied = { calls += "denied" },
            onNeverAskAgain = { calls += "never" },
        )
        // Fine denied but coarse granted still counts as permitted.
        callback.onActivityResult(
            mapOf(Manifest.permission.ACCESS_FINE_LOCATION to false, Manifest.permission.ACCESS_COARSE_LOCATION to true)
        )
        // With empty results and no rationale flagged, the callback reports never-ask-again. Once
        // the rationale is flagged for both permissions, the same empty result reports denied. The
        // order of the three calls fixes the expected list.
        callback.onActivityResult(emptyMap())
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true)
        callback.onActivityResult(emptyMap())
        assertEquals(listOf("permitted", "never", "denied"), calls)
    }
}
