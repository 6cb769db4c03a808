/*
 * Builds the app's WorkManager workers through its worker factory and runs the coupon notification
 * worker under Robolectric. The factory's map is assembled by reflection from
 * WorkerFactoryBuilder's @WorkerKey methods, each matched to one child factory that the generated
 * Factory_Factory classes create over hand-made Providers. Collaborators are either fake() proxies
 * that throw on any call, or a proxy use case whose handled methods record into stored and
 * cancelled, so any unexpected call fails with the method's name. The coupon test then checks,
 * through Robolectric's notification manager, which runs post a notification and what each run
 * leaves in those records.
 */
package jp.co.zenvera.android.bargain.legacy.job

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.chibatching.kotpref.Kotpref
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import jp.co.zenvera.android.bargain.data.di.SerializationModule
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.data.remoteconfig.LocalNotificationConfig
import jp.co.zenvera.android.bargain.legacy.di.WorkerFactoryBuilder
import jp.co.zenvera.android.bargain.legacy.di.WorkerKey
import jp.co.zenvera.android.bargain.locationsetting.LocationRequestVersion
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.locationsetting.di.LocationSettingModule
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.model.CouponNotification
import jp.co.zenvera.android.bargain.preferences.LocalPushSettings
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCaseImpl
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.worker.ZenveraWorkerFactory
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Unchecked casts are needed where the proxy casts its untyped args to List<String>.
 */
@Suppress("UNCHECKED_CAST")
@RunWith(AndroidJUnit4::class)
class WorkerJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One thread serves as both the worker's background executor and WorkManager's task executor.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val locationSettings = LocationSettings(app, LocationSettingModule.providesRuntimePermissionLevel(app))
    /**
     * Only this object's toZonedDateTime is ever called; its two fakes throw if anything else
     * reaches them.
     */
    private val useCaseImpl = CouponNotificationUseCaseImpl(
        app, fake(), fake(), LocalNotificationConfig(SerializationModule.provideSerializer()), locationSettings,
    )

    /** Stored coupons by product id; their geofences are Play services', which Robolectric lacks. */
    private val stored = mutableMapOf<String, CouponNotification>()
    /**
     * Collects the request ids passed to cancelRequests, in call order.
     */
    private val cancelled = mutableListOf<String>()
    /**
     * Dispatches on method name alone; deleteCoupon removes the coupon keyed by its second
     * argument, and any method not listed throws.
     */
    private val couponNotificationUseCase = Proxy.newProxyInstance(
        CouponNotificationUseCase::class.java.classLoader, arrayOf(CouponNotificationUseCase::class.java),
    ) { _, method, args ->
        when (method.name) {
            "deleteCoupon" -> stored.remove(args[1])
            "saveNotification" -> Unit
            "cancelRequests" -> cancelled.addAll(args[0] as List<String>)
            "toZonedDateTime" -> useCaseImpl.toZonedDateTime(args[0] as Long)
            else -> error("not used: ${method.name}")
        }
    } as CouponNotificationUseCase

    /** The child factories as Dagger's generated Factory_Factory classes build them. */
    private val childFactories: List<ZenveraWorkerFactory.ChildWorkerFactory> = listOf(
        CouponNotificationWorker_Factory_Factory.newInstance(
            Provider { couponNotificationUseCase }, Provider { locationSettings }, 670001,
        ),
        CouponNotificationUpdateWorker_Factory_Factory.newInstance(Provider { couponNotificationUseCase }),
        ReRegisterLocalPushWorker_Factory_Factory.newInstance(Provider { couponNotificationUseCase }),
        ValneRioInitializeWorker_Factory_Factory.newInstance(Provider<ValneRioConfigure> { fake() }),
        VersionUpdateProceduresWorker_Factory_Factory.newInstance(Provider<NotificationSettingsRepository> { fake() }),
    )

    /** WorkManager's factory with the map WorkerFactoryBuilder's @WorkerKey bindings make. */
    private val workerFactory = ZenveraWorkerFactory(
        WorkerFactoryBuilder::class.java.methods.mapNotNull { method ->
            val key = method.getAnnotation(WorkerKey::class.java) ?: return@mapNotNull null
            // Exactly one child factory must match the method's single parameter type; none or two
            // throws, so a binding without a matching child fails the test.
            val child = childFactories.single { method.parameterTypes.single().isInstance(it) }
            // Each key's worker class maps to a Provider that always returns the same child
            // factory.
            key.value.java to Provider { child }
        }.toMap()
    )

    /**
     * Shuts down the executor each test instance creates, so its thread does not outlive the test.
     */
    @After
    fun tearDown() = executor.shutdown()

    /**
     * A JDK proxy routes every call through this handler, including toString, equals and hashCode,
     * so any use at all throws and names the method.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not used: ${method.name}") } as T

    /**
     * Returns whatever the factory builds for the class name, null included; each worker gets a
     * fresh UUID, and both updaters throw if used.
     */
    private fun createWorker(workerClass: Class<*>, data: Data = Data.EMPTY): ListenableWorker? =
        workerFactory.createWorker(
            app, workerClass.name,
            WorkerParameters(
                UUID.randomUUID(), data, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
                Dispatchers.Default, WorkManagerTaskExecutor(executor), workerFactory,
                ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
            )
        )

    @Test
    fun everyAppWorkerIsBuiltThroughTheFactoryTheModuleRegisters() {
        // All five app worker classes are listed, and each must come back as exactly that class
        // and not a subclass or another worker.
        listOf(
            CouponNotificationWorker::class.java,
            CouponNotificationUpdateWorker::class.java,
            ReRegisterLocalPushWorker::class.java,
            ValneRioInitializeWorker::class.java,
            VersionUpdateProceduresWorker::class.java,
        ).forEach { workerClass ->
            assertEquals(workerClass, createWorker(workerClass)!!.javaClass)
        }
    }

    /**
     * The test runs in a fixed order: p1 should post, p2 should fail with nothing stored, and p3
     * should fail with coupon pushes turned off.
     */
    @Test
    fun geofencedCouponBecomesALocalNotificationOnlyWhenStoredAndAllowed() {
        // Kotpref and Puree are initialised before any preference or log is touched in this test.
        Kotpref.init(app)
        Puree.initialize(PureeConfiguration.Builder(app).pureeSerializer(PureeGsonSerializer(Gson())).build())
        // Both location permissions are granted at the platform level and are also recorded in
        // locationSettings.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        locationSettings.grantLocation(LocationRequestVersion.BEACON_BANK)
        LocalPushSettings.enableCouponPush = true
        val now = System.currentTimeMillis()
        fun store(productId: String) {
            // The coupon window runs from 3_600_000 ms (one hour) before now to 86_400_000 ms (one
            // day) after, so every run falls inside it.
            stored[productId] = CouponNotification(productId, 42L, 100f, 35.6, 139.7, now - 3_600_000, now + 86_400_000,
                "Shop42", "100円引", "supermarket", "cond-1", fired = false, enabled = true)
        }
        // Started as WorkManager starts it, off the main thread.
        fun run(productId: String): ListenableWorker.Result {
            // The geofence request id is built from the product id and shop 42, so p2's id is
            // coupon_notify_p2_42.
            val result = createWorker(
                CouponNotificationWorker::class.java,
                Data.Builder().putLong("shop_id", 42L).putString("product_id", productId)
                    .putString("geofence_request_id", "coupon_notify_${productId}_42").build(),
            )!!.startWork()
            // Polls up to 500 times with a 10 ms sleep, about five seconds in all, idling the main
            // looper each time so any work the worker posts there can run.
            repeat(500) { if (!result.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            // The result is then awaited for at most one second, throwing if the work is still
            // unfinished.
            return result.get(1, TimeUnit.SECONDS)
        }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        store("p1")
        // The p1 coupon is stored and allowed, so the run succeeds.
        assertEquals(ListenableWorker.Result.success(), run("p1"))
        // single() fails if the run posted no notification or more than one.
        val posted = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.coupon_local_push_title), posted.extras.getString(Notification.EXTRA_TITLE))
        // The message is formatted with the stored shop name and discount text.
        assertEquals(
            app.getString(R.string.coupon_local_push_message, "Shop42", "100円引"),
            posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString(),
        )

        // A coupon nothing stored cancels its geofence; one while coupon pushes are off is used up. Neither notifies.
        assertEquals(ListenableWorker.Result.failure(), run("p2"))
        // Only p2's geofence is cancelled; the runs for p1 and p3 cancel none.
        assertEquals(listOf("coupon_notify_p2_42"), cancelled)
        store("p3")
        LocalPushSettings.enableCouponPush = false
        // Coupon pushes are off, so the run fails even though p3 is stored.
        assertEquals(ListenableWorker.Result.failure(), run("p3"))
        // The count is still 1: neither p2 nor p3 posted anything.
        assertEquals(1, notifications.allNotifications.size)
        // Both stored coupons are deleted: p1 after it notified and p3 even though it did not.
        assertTrue(stored.isEmpty())
    }
}
