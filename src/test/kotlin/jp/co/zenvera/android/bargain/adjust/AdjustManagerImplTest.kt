/*
 * Checks that AdjustManagerImpl holds events tracked before initialize and sends them in order
 * once it is initialized. A planted Timber tree records messages that start with "log event " and
 * keeps only the event name. The tree is uprooted after the test so it stops collecting.
 */
package jp.co.zenvera.android.bargain.adjust

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.model.AppBuildConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import timber.log.Timber

@RunWith(AndroidJUnit4::class)
class AdjustManagerImplTest {

    private val sent = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("log event ")) sent += message.removePrefix("log event ")
        }
    }

    @After
    fun tearDown() = Timber.uproot(tree)

    @Test
    fun eventsTrackedBeforeStartAreSentInOrderOnceStarted() {
        Timber.plant(tree)
        val manager = AdjustManagerImpl(AppBuildConfig(true, "jp.co.zenvera.android.bargain", "debug", "", 670001, "6.70.0"))
        manager.trackEvent(Event.FIRST_LAUNCH)
        manager.trackEvent(Event.SHOP_PAGE_PV)
        // Before initialize, nothing is sent; the events wait in order.
        assertEquals(emptyList<String>(), sent)

        manager.initialize(ApplicationProvider.getApplicationContext<Application>())
        manager.trackEvent(Event.USE_COUPON)
        assertEquals(listOf("FIRST_LAUNCH", "SHOP_PAGE_PV", "USE_COUPON"), sent)
    }
}
