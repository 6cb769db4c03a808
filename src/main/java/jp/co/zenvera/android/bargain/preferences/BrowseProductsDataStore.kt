/*
 * Persists browse-products screen UI state in a Preferences DataStore file: three coach-mark-shown
 * flags and the leaflet sorting method. Each flow maps the same dataStore.data stream to one
 * value, using a default when its key is absent. Each suspend update writes one key in an edit
 * transaction, after which the flows emit again from the new snapshot.
 */
package jp.co.zenvera.android.bargain.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate gives one DataStore per process for this file name. The
 * extension below and the class share it because DataStore does not allow two active instances on
 * the same file.
 */
private val Context.dataStore by preferencesDataStore(name = "browse_products_data_store")

fun Context.getBrowseProductsDataStore() = dataStore

/**
 * お得情報選択画面のUIに関わるユーザ情報をDataStoreにて保持するクラス
 */
class BrowseProductsDataStore @Inject constructor(@ApplicationContext context: Context) {

    private val dataStore: DataStore<Preferences> = context.dataStore

    val howToUseCoachMarkFlow: Flow<Boolean> = dataStore.data
        .map { it[alreadyShownHowToUseCoachMarkKey] ?: false }
    val productListCoachMarkFlow: Flow<Boolean> = dataStore.data
        .map { it[alreadyShownProductListCoachMarkKey] ?: false }
    val leadToNotesCoachMarkFlow: Flow<Boolean> = dataStore.data
        .map { it[alreadyShownLeadToNotesCoachMarkKey] ?: false }
    /**
     * An absent key falls back to PRICE_LOWEST; a stored string that matches no enum constant
     * makes valueOf throw inside the flow.
     */
    val sortingMethodFlow: Flow<BrowseProductsLeafletSortingMethod> = dataStore.data
        .map { BrowseProductsLeafletSortingMethod.valueOf(it[currentSortingMethodKey] ?: "PRICE_LOWEST") }

    suspend fun updateAlreadyShownLeadToNotesCoachMark(shown: Boolean) {
        dataStore.edit { it[alreadyShownLeadToNotesCoachMarkKey] = shown }
    }

    suspend fun updateAlreadyShownProductListCoachMark(shown: Boolean) {
        dataStore.edit { it[alreadyShownProductListCoachMarkKey] = shown }
    }

    suspend fun updateAlreadyShownHowToUseCoachMark(shown: Boolean) {
        dataStore.edit { it[alreadyShownHowToUseCoachMarkKey] = shown }
    }

    suspend fun updateCurrentSortingMethod(sortingMethod: BrowseProductsLeafletSortingMethod) {
        // Stored as the constant's name so that sortingMethodFlow can restore it with valueOf.
        dataStore.edit { it[currentSortingMethodKey] = sortingMethod.name }
    }

    companion object {

        private val alreadyShownHowToUseCoachMarkKey = booleanPreferencesKey("already_shown_how_to_use_coach_mark")
        private val alreadyShownProductListCoachMarkKey = booleanPreferencesKey("already_shown_product_list_coach_mark")
        private val alreadyShownLeadToNotesCoachMarkKey = booleanPreferencesKey("already_shown_lead_to_notes_coach_mark")
        private val currentSortingMethodKey = stringPreferencesKey("current_sorting_method")
    }
}
