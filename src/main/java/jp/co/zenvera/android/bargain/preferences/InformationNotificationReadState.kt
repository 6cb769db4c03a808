/*
 * Keeps the set of information-notification IDs the user has read in a Preferences DataStore.
 * Reads go through a flow that turns a missing key into an empty set. Each write runs inside
 * dataStore.edit, takes the current set from that flow and stores a new set with one ID added or
 * removed.
 */
package jp.co.zenvera.android.bargain.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class InformationNotificationReadState @Inject constructor(@ApplicationContext context: Context) {

    companion object {
        private val readIdSetKey = stringSetPreferencesKey("has_read_information_notification_id_set")
    }

    private val dataStore = context.dataStore

    /**
     * An absent key yields an empty set, so collectors never see null.
     */
    private val readIdSetFlow = dataStore.data.map {
        it[readIdSetKey].orEmpty()
    }

    fun getReadIdSetFlow(): Flow<Set<String>> = readIdSetFlow

    /**
     * Adding an ID already in the set stores an identical set.
     */
    suspend fun addReadInformationNotificationId(id: String) {
        dataStore.edit { preferences ->
            preferences[readIdSetKey] = getReadIdSetFlow().first() + id
        }
    }

    /**
     * Removing an ID that is not present leaves the set unchanged.
     */
    suspend fun removeReadInformationNotificationId(id: String) {
        dataStore.edit { preferences ->
            preferences[readIdSetKey] = getReadIdSetFlow().first() - id
        }
    }

    /**
     * Removing the key makes the flow emit an empty set, not null.
     */
    private suspend fun clear() {
        dataStore.edit { preferences ->
            preferences.remove(readIdSetKey)
        }
    }
}

/**
 * A top-level delegate, so every instance shares the store in this one file.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    "information_notification_read_state"
)
