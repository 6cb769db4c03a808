package jp.co.zenvera.android.bargain

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's place for screen-level runs (a stand-in for a device part): Play services, which
 * the app asks for its location, is missing under Robolectric (its location service reports
 * SERVICE_INVALID), so its clients answer that the device stands at [PLACE]; the geocoder names
 * that place. Use with
 * `@Config(shadows = [Device.Location::class, Device.Geocoding::class], instrumentedPackages = [Device.PACKAGE])`.
 */
object Device {

    const val PACKAGE = "com.google.android.gms.location"

    /** Shibuya, beside shop 1 of the stand-in's data. */
    val PLACE = Address(Locale.JAPAN).apply {
        adminArea = "東京都"
        locality = "渋谷区"
        latitude = 35.6595
        longitude = 139.7005
    }

    private inline fun <reified T> client(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        val location = android.location.Location("fused").apply { latitude = PLACE.latitude; longitude = PLACE.longitude }
        if (method.returnType == Task::class.java) Tasks.forResult(if (method.name.endsWith("Location")) location else null) else null
    } as T

    @Implements(LocationServices::class)
    class Location {
        companion object {
            @Implementation @JvmStatic fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client()
            @Implementation @JvmStatic fun getSettingsClient(context: Context): SettingsClient = client()
        }
    }

    @Implements(Geocoder::class)
    class Geocoding {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(mutableListOf(PLACE))

        /** A name of the place (e.g. "渋谷") finds it; other names find nothing. */
        @Implementation
        fun getFromLocationName(name: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(listOf(PLACE).filter { name.isNotBlank() && (PLACE.locality.startsWith(name) || name in PLACE.adminArea + PLACE.locality) }.toMutableList())
    }
}
