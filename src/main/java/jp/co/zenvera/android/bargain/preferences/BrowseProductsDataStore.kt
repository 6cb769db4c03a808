package jp.co.zenvera.android.bargain.preferences

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

private val Context.dataStore by preferencesDataStore(name = "browse_products_data_store")

/**
 * Other files reuse this single top-level DataStore instead of creating another one for the same
 * file.
 */
fun Context.getBrowseProductsDataStore() = dataStore
