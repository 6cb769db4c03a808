package jp.co.zenvera.android.bargain.data.repository.aiplanner.minversion

import kotlinx.coroutines.flow.Flow

interface SuggestedRecipeMinVersionRepository {
    /**
     * Element type is unchecked, so collectors receive values typed as Any?.
     */
    fun observeMinVersion(): Flow<*>
}
