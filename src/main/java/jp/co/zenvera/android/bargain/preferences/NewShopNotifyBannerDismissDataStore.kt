/*
 * Keeps the set of shop IDs whose new-shop notify banner was dismissed, in a Preferences
 * DataStore. IDs are stored as a string set and turned back into Longs by the dismissedShopIds
 * flow. That flow re-emits after each add or clear.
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
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A process-wide delegate, so every instance shares one DataStore for this file name.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "new_shop_notify_banner_dismiss_data_store"
)

@Singleton
class NewShopNotifyBannerDismissDataStore @Inject constructor(@ApplicationContext context: Context) {

    companion object {
        private val DISMISSED_SHOP_ID_LIST_KEY = stringSetPreferencesKey("dismissedNewShopNotifyBannerShopIdList")
    }

    private val dataStore = context.dataStore

    // No stored key yields an empty set; a stored entry that is not a number makes toLong throw
    // inside the flow.
    val dismissedShopIds: Flow<Set<Long>> = dataStore.data.map {
        it[DISMISSED_SHOP_ID_LIST_KEY]?.map { shopIdString ->
            shopIdString.toLong()
        }?.toSet() ?: emptySet()
    }

    suspend fun addDismissedShopId(shopId: Long) {
        // The read, add and write run inside one edit transaction, so concurrent adds do not lose
        // IDs.
        dataStore.edit { preferences ->
            val currentDismissedShopIdList = preferences[DISMISSED_SHOP_ID_LIST_KEY]?.toMutableSet() ?: mutableSetOf()
            // Adding an ID that is already present leaves the set unchanged.
            currentDismissedShopIdList.add(shopId.toString())
            preferences[DISMISSED_SHOP_ID_LIST_KEY] = currentDismissedShopIdList
        }
    }

    suspend fun clear() {
        dataStore.edit { preferences ->
            preferences.remove(DISMISSED_SHOP_ID_LIST_KEY)
        }
    }
}
