/*
 * Tracks already-read version codes as a string set in a Preferences DataStore, migrating an older
 * SharedPreferences file on first access. A Flow exposes the set, and suspend methods change it
 * through single edits.
 */
package jp.co.zenvera.android.bargain.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// データストア作成
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "update_information_read_state",
        produceMigrations = { context ->
            listOf(
                    SharedPreferencesMigration(
                            context = context,
                            sharedPreferencesName = "UpdateInformationState"
                    )
            )
        }
)

// 既読情報の保存
class UpdateInformationReadState @Inject constructor(
        @ApplicationContext context: Context
) {

    private val dataStore = context.dataStore

    // Emits the stored set on each DataStore change, or an empty set when the key is absent, so
    // collectors never see null.
    val alreadyReadFlow: Flow<Set<String>> = dataStore.data
            .map { preferences ->
                preferences[alreadyReadVersionCodesKey].orEmpty()
            }

    suspend fun addAlreadyReadVersionCode(versionCode: String) {
        // Reads and writes inside one edit so concurrent adds cannot lose entries; adding a code
        // that is already present leaves the set unchanged.
        dataStore.edit { preferences ->
            val currentSet = preferences[alreadyReadVersionCodesKey].orEmpty()
            preferences[alreadyReadVersionCodesKey] = currentSet + versionCode
        }
    }

    suspend fun deleteAlreadyReadVersionCodes(versionCodes: Set<String>) {
        dataStore.edit { preferences ->
            val currentSet = preferences[alreadyReadVersionCodesKey].orEmpty()
            // Codes not in the set are ignored, e.g. {a,b} minus {b,c} stores {a}.
            preferences[alreadyReadVersionCodesKey] = currentSet - versionCodes
        }
    }

    suspend fun clear() {
        dataStore.edit {
            // Removes the key entirely; the flow then emits an empty set.
            it.remove(alreadyReadVersionCodesKey)
        }
    }

    companion object {
        private val alreadyReadVersionCodesKey = stringSetPreferencesKey(name = "alreadyReadVersionCodes")
    }
}
