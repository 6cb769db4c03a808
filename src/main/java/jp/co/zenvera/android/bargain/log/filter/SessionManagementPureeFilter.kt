/*
 * Puree filter that adds the current session ID from SessionIdDataStore to each JSON log.
 */
package jp.co.zenvera.android.bargain.log.filter

import com.cookpad.puree.PureeFilter
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@Singleton
class SessionManagementPureeFilter @Inject constructor(
    private val gson: Gson,
    private val sessionIdDataStore: SessionIdDataStore
) : PureeFilter {

    override fun apply(rawJsonLog: String): String {
        val jsonObject = gson.fromJson(rawJsonLog, JsonObject::class.java)

        // runBlocking holds the thread calling apply until the flow emits. first() takes that
        // single value and stops collecting, so each log gets the ID current at filtering time.
        val sessionId = runBlocking {
            sessionIdDataStore.sessionIdFlow.first()
        }
        jsonObject.addProperty("session_id", sessionId)
        return jsonObject.toString()
    }
}
