/*
 * Wraps the Adjust SDK. initialize builds a config from the app token and an environment picked by
 * the debug flag, sends attribution changes to AdjustTrackingAttributeLog, starts the SDK, and
 * then sends every event queued before that. trackEvent queues events until initialization and
 * afterwards sends each event's token.
 */
package jp.co.zenvera.android.bargain.adjust

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import jp.co.zenvera.android.bargain.log.log.AdjustTrackingAttributeLog
import jp.co.zenvera.android.bargain.model.AppBuildConfig
import javax.inject.Inject
import kotlin.collections.ArrayDeque
import timber.log.Timber

class AdjustManagerImpl @Inject constructor(
    private val appBuildConfig: AppBuildConfig
) : AdjustManager {

    /**
     * Debug builds report to the sandbox environment, and all others report to production.
     */
    private val environment: String
        get() = if (appBuildConfig.isDebug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION

    private val logger get() = Timber.tag("AdjustManager")

    private var initialized = false
    /**
     * Works first in, first out, so queued events are sent in the order they arrived.
     */
    private var pendingEvents = ArrayDeque<Event>()

    override fun initialize(application: Application) {
        val config = AdjustConfig(
            application,
            ApplicationToken.token,
            environment
        )
        config.setOnAttributionChangedListener {
            trackAttribution(it)
        }
        Adjust.initSdk(config)
        logger.d("Adjust initialized.")
        // Must be set before draining, or each trackEvent call would queue its event again and the
        // loop would never end.
        initialized = true
        while (pendingEvents.isNotEmpty()) {
            trackEvent(pendingEvents.removeFirst())
        }
    }

    override fun trackEvent(event: Event) {
        if (!initialized) {
            logger.d("Adjust not initialized. event = ${event.name}")
            pendingEvents.addLast(event)
            return
        }
        logger.d("log event ${event.name}")
        Adjust.trackEvent(AdjustEvent(event.token))
    }

    private fun trackAttribution(attribute: AdjustAttribution) {
        AdjustTrackingAttributeLog.logTrackingAttribute(
            attribute.trackerName,
            attribute.network,
            attribute.campaign,
            attribute.adgroup,
            attribute.creative,
            attribute.clickLabel
        )
    }
}
