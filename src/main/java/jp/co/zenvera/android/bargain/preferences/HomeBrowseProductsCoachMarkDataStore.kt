/*
 * Stores three boolean coach-mark flags in a Preferences DataStore reached through the application
 * context, and exposes each flag as a Flow. Each setter suspends while edit writes its one key.
 * Each flow maps the stored preferences to one key and reads false until that key has been
 * written. Setters and flows share one store, so collectors receive each write.
 */
package jp.co.zenvera.android.bargain.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.map

// Preferences store shared by all instances of the coach mark data store
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "top_browse_products_coach_mark_data_store"
)

class HomeBrowseProductsCoachMarkDataStore @Inject constructor(
    @ApplicationContext context: Context
) {

    companion object {
        /**
         * These key names are what sits on disk, so renaming one leaves old values unread and its
         * flow falls back to false.
         */
        private val shouldShowTopBrowseProductKey = booleanPreferencesKey("should_show_top_browse_product_coach_mark")
        private val alreadyShownTopBrowseProductKey = booleanPreferencesKey("already_shown_top_browse_product_coach_mark")
        private val alreadyShownMenuPositionChangeKey = booleanPreferencesKey("already_shown_menu_position_change_coach_mark")
    }

    // Resolved once per instance; every setter and flow below reads or writes this store.
    private val dataStore: DataStore<Preferences> = context.dataStore

    suspend fun setShouldShowTopBrowseProductCoachMark(
        shouldShow: Boolean
    ) {
        dataStore.edit {
            it[shouldShowTopBrowseProductKey] = shouldShow
        }
    }

    suspend fun setAlreadyShownTopBrowseProductCoachMark(
        alreadyShown: Boolean
    ) {
        dataStore.edit {
            it[alreadyShownTopBrowseProductKey] = alreadyShown
        }
    }

    suspend fun setAlreadyShownMenuPositionChangeCoachMark(
        alreadyShown: Boolean
    ) {
        dataStore.edit {
            it[alreadyShownMenuPositionChangeKey] = alreadyShown
        }
    }

    // A missing key maps to false, so the first install hides the coach mark until the setter
    // stores true.
    val shouldShowTopBrowseProductFlow = dataStore.data.map { it[shouldShowTopBrowseProductKey] ?: false }

    val alreadyShownTopBrowseProductFlow = dataStore.data.map { it[alreadyShownTopBrowseProductKey] ?: false }

    val alreadyShownMenuPositionChangeFlow = dataStore.data.map { it[alreadyShownMenuPositionChangeKey] ?: false }
}
