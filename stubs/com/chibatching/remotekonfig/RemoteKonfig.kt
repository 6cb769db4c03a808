// Stand-in for RemoteKonfig (com.chibatching.remotekonfig), a Kotlin front for Firebase Remote Config;
// neither is served by a registry. Firebase is not rebuilt: fetch reads the published values from a
// local JSON object file ({"key": value, ...}) named by the system property "bargain.remoteconfig.values"
// (no property: nothing is published, every key keeps its default). Fetched values take effect only
// on activate. A fetch within the minimum fetch interval of the last one keeps the values it fetched.
package com.chibatching.remotekonfig

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object RemoteKonfig {
    const val VALUES_PROPERTY = "bargain.remoteconfig.values"

    @Volatile
    private var minimumFetchIntervalSeconds = 12 * 60 * 60L

    @Volatile
    private var lastFetchMillis: Long? = null

    @Volatile
    private var fetched: Map<String, String>? = null

    @Volatile
    private var active: Map<String, String> = emptyMap()

    private val models = mutableSetOf<KonfigModel>()

    fun initialize(configure: (Builder) -> Unit) {
        val builder = Builder().also(configure)
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds
        synchronized(models) { models += builder.models }
    }

    suspend fun fetch() = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        val last = lastFetchMillis
        if (last != null && now - last < minimumFetchIntervalSeconds * 1000) return@withContext
        fetched = readPublishedValues()
        lastFetchMillis = now
    }

    /** Makes the last fetched values the active ones; false when nothing new was fetched. */
    suspend fun activate(): Boolean {
        val values = fetched ?: return false
        fetched = null
        active = values
        return true
    }

    internal fun activeValue(key: String): String? = active[key]

    private fun readPublishedValues(): Map<String, String> {
        val path = System.getProperty(VALUES_PROPERTY) ?: return emptyMap()
        val json = JSONObject(File(path).readText())
        return json.keys().asSequence().associateWith { json.get(it).toString() }
    }

    class Builder {
        internal var minimumFetchIntervalSeconds = 12 * 60 * 60L
        internal val models = mutableListOf<KonfigModel>()

        fun minimumFetchIntervalInSeconds(seconds: Long) {
            minimumFetchIntervalSeconds = seconds
        }

        fun registerModels(vararg models: KonfigModel) {
            this.models += models
        }
    }
}
