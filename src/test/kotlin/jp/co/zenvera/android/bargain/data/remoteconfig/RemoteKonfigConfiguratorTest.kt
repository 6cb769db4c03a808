/*
 * Runs the remote config configurator against a temporary JSON file that the test publishes
 * through a system property. It checks when a fetch happens, what the config models return
 * afterwards and what the fetched flow reports. Setting the stale flag in RemoteConfigState makes
 * initialize fetch, while a repeat call within the fetch interval keeps the values already
 * activated. tearDown clears the property and deletes the file, so each test starts again from the
 * defaults.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chibatching.kotpref.Kotpref
import com.chibatching.remotekonfig.RemoteKonfig
import java.io.File
import jp.co.zenvera.android.bargain.data.remoteconfig.listener.RemoteKonfigFetchedListeners
import jp.co.zenvera.android.bargain.data.remoteconfig.listener.impl.RemoteKonfigFetchedFlow
import jp.co.zenvera.android.bargain.preferences.RemoteConfigState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Remote config values are read through their models: the default first, then what a fetch
 * published and the configurator activated.
 */
@RunWith(AndroidJUnit4::class)
class RemoteKonfigConfiguratorTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A new temp file for each test instance; deleting it is how the tests make a fetch fail.
     */
    private val published = File.createTempFile("remote-config", ".json")

    @After
    fun tearDown() {
        System.clearProperty(RemoteKonfig.VALUES_PROPERTY)
        published.delete()
    }

    @Test
    fun modelsReadDefaultsThenActivatedValuesAndRefetchOnlyWhenStale() = runBlocking {
        // Kotpref must be initialised with the application before any preference-backed value is
        // read or written.
        Kotpref.init(app)
        val json = Json { ignoreUnknownKeys = true }
        val minVersion = SuggestedRecipeMinVersionConfig()
        val disableVideoAd = DisableVideoAdConfig(json)
        val fetchedFlow = RemoteKonfigFetchedFlow()
        val configurator = RemoteKonfigConfigurator(
            RemoteKonfigFetchedListeners(setOf(fetchedFlow)),
            ABTestConfig(json),
            LocalNotificationConfig(json),
            disableVideoAd,
            WelcomeCampaignConfig(json),
            minVersion,
        )
        // Before any fetch, the models return their built-in defaults.
        assertEquals(640001, minVersion.suggestedRecipeMinVersion)
        assertEquals(emptyList<String>(), disableVideoAd.modelNames)

        // disable_video_ad_model_names is a JSON array encoded inside a string, which the config
        // model decodes with its Json instance.
        published.writeText("""{"suggested_recipes_min_version": 650001, "disable_video_ad_model_names": "[\"Pixel 9\"]"}""")
        System.setProperty(RemoteKonfig.VALUES_PROPERTY, published.path)
        // Marking the config stale makes initialize fetch now instead of waiting for the interval.
        RemoteConfigState.stale = true
        configurator.initialize()
        assertEquals(RemoteKonfigFetchedFlow.State.FETCHED, fetchedFlow.flow.first())
        // A successful fetch clears the stale flag.
        assertFalse(RemoteConfigState.stale)
        assertEquals(650001, minVersion.suggestedRecipeMinVersion)
        assertEquals(listOf("Pixel 9"), disableVideoAd.modelNames)

        // Within the 12-hour fetch interval a new publication is not fetched.
        published.writeText("""{"suggested_recipes_min_version": 660001}""")
        configurator.initialize()
        assertEquals(650001, minVersion.suggestedRecipeMinVersion)

        // Once stale the configurator fetches at once; a fetch that fails reports an error and
        // keeps the values activated before.
        published.delete()
        RemoteConfigState.stale = true
        configurator.initialize()
        assertEquals(RemoteKonfigFetchedFlow.State.ERROR, fetchedFlow.flow.first())
        assertEquals(650001, minVersion.suggestedRecipeMinVersion)
    }

    @Test
    fun aStaleFetchThatFailsIsRetriedAtOnceOnTheNextStart() = runBlocking {
        Kotpref.init(app)
        val json = Json { ignoreUnknownKeys = true }
        val configurator = RemoteKonfigConfigurator(
            RemoteKonfigFetchedListeners(emptySet()), ABTestConfig(json), LocalNotificationConfig(json),
            DisableVideoAdConfig(json), WelcomeCampaignConfig(json), SuggestedRecipeMinVersionConfig(),
        )
        // The year-class value is read from a singleton object rather than from a constructor
        // argument.
        System.setProperty(RemoteKonfig.VALUES_PROPERTY, published.path)
        published.writeText("""{"high_resolution_leaflet_year_class": 2016}""")
        RemoteConfigState.stale = true
        configurator.initialize()
        assertEquals(2016, HighResolutionLeafletYearClassConfig.yearClass)

        // An update is announced while the network is down, so the fetch fails; the next start
        // still fetches at once.
        published.delete()
        RemoteConfigState.stale = true
        configurator.initialize()
        published.writeText("""{"high_resolution_leaflet_year_class": 2018}""")
        // No stale mark is set again before this call, yet the newly published value is still
        // expected to arrive.
        configurator.initialize()
        assertEquals(2018, HighResolutionLeafletYearClassConfig.yearClass)
    }
}
