/*
 * Runs one remote config cycle. initialize registers a fetch interval and the config models, then
 * runs fetch and activate in that order, and tells the listeners whether it succeeded or failed.
 * The shared RemoteConfigState.stale flag picks the fetch interval and is cleared only on success.
 * Exceptions from these steps are caught and reported to the listeners as errors rather than
 * thrown again.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.RemoteKonfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import jp.co.zenvera.android.bargain.data.remoteconfig.listener.RemoteKonfigFetchedListeners
import jp.co.zenvera.android.bargain.preferences.RemoteConfigState
import jp.co.zenvera.android.bargain.update.remoteconfig.InAppUpdateConfig
import kotlin.time.Duration.Companion.hours
import timber.log.Timber
import javax.inject.Inject

class RemoteKonfigConfigurator @Inject constructor(
    private val fetchedListeners: RemoteKonfigFetchedListeners,
    private val abTestConfig: ABTestConfig,
    private val localNotificationConfig: LocalNotificationConfig,
    private val disableVideoAdConfig: DisableVideoAdConfig,
    private val welcomeCampaignConfig: WelcomeCampaignConfig,
    private val suggestedRecipeMinVersionConfig: SuggestedRecipeMinVersionConfig
) {
    private val logger get() = Timber.tag("RemoteKonfigConfigurator")

    private fun configureRemoteKonfig(builder: RemoteKonfig.Builder) {
        // While the state is stale, a zero interval lets the fetch go to the server right away.
        // Otherwise 12.hours sets a minimum interval of 43200 seconds between fetches.
        builder.minimumFetchIntervalInSeconds(
            if (RemoteConfigState.stale) {
                0L
            } else {
                12.hours.inWholeSeconds
            }
        )
        // InAppUpdateConfig and HighResolutionLeafletYearClassConfig are referenced as objects,
        // while the other models are the injected instances.
        builder.registerModels(
            InAppUpdateConfig,
            HighResolutionLeafletYearClassConfig,
            abTestConfig,
            localNotificationConfig,
            disableVideoAdConfig,
            welcomeCampaignConfig,
            suggestedRecipeMinVersionConfig
        )
    }

    suspend fun initialize() {
        try {
            RemoteKonfig.initialize(::configureRemoteKonfig)
            RemoteKonfig.fetch()
            logger.d("Success to fetch Remote Config value")
            RemoteKonfig.activate()
            logger.d("Success to activate Remote Config value")
            // Cleared only after both calls succeed, so a failed attempt leaves the next one
            // stale too.
            RemoteConfigState.stale = false
            fetchedListeners.onFetched()
        } catch (e: FirebaseRemoteConfigFetchThrottledException) {
            logger.e(e, "Failed due to too frequent fetch.")
            fetchedListeners.onError()
        } catch (e: Exception) {
            logger.d("Failed to initialize RemoteKonfig")
            fetchedListeners.onError()
        }
    }
}
