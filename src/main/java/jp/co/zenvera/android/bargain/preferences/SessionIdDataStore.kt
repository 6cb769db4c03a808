/*
 * Keeps a session ID and the last foreground time in a Preferences DataStore, and creates each
 * value on first read when it is absent. Both flows read the same store. Their fallbacks write
 * back through the update methods, so the store's next emission carries the saved value.
 */
package jp.co.zenvera.android.bargain.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber
import java.util.UUID

private val logger = Timber.tag("SessionIdDataStore")

private object SessionIdKeys {
    val SESSION_ID = stringPreferencesKey("sessionId")
    val LAST_FOREGROUND_TIME = longPreferencesKey("lastForegroundTime")
}

/**
 * Corrupted files are replaced with empty preferences. Values from the SessionIdState
 * SharedPreferences are migrated in on first access.
 */
private val Context.dataStore by preferencesDataStore(
    name = "session_id_data_store",
    corruptionHandler = ReplaceFileCorruptionHandler { exception ->
        logger.d(exception)
        emptyPreferences()
    },
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(
                context = context,
                sharedPreferencesName = "SessionIdState",
            )
        )
    }
)

class SessionIdDataStore @Inject constructor(@ApplicationContext context: Context) {

    private val dataStore: DataStore<Preferences> = context.dataStore

    /**
     * SessionID生成
     */
    private fun generateSessionId() = UUID.randomUUID().toString()


    /**
     * 保存済みのSessionIDが無い場合は新しく発行して保存する
     */
    val sessionIdFlow: Flow<String> = dataStore.data.map {
        // When no ID is stored, a new one is saved and returned, and that write makes the store
        // emit again with the same ID.
        it[SessionIdKeys.SESSION_ID] ?: updateSessionId()
    }

    suspend fun updateSessionId(): String {
        val newSessionId = generateSessionId()
        dataStore.edit { preferences ->
            preferences[SessionIdKeys.SESSION_ID] = newSessionId
        }
        return newSessionId
    }

    val lastForegroundTimeFlow: Flow<Long> = dataStore.data.map {
        // A missing time is filled with the current clock, so a fresh install stores
        // System.currentTimeMillis() at first collection.
        it[SessionIdKeys.LAST_FOREGROUND_TIME] ?: updateLastForegroundTimeMillis()
    }

    // Writes the given time, which defaults to now, and returns it so the flow fallback can emit
    // it directly.
    suspend fun updateLastForegroundTimeMillis(
        currentTimeMills: Long = System.currentTimeMillis()
    ): Long {
        dataStore.edit { preferences ->
            preferences[SessionIdKeys.LAST_FOREGROUND_TIME] = currentTimeMills
        }
        return currentTimeMills
    }
}
