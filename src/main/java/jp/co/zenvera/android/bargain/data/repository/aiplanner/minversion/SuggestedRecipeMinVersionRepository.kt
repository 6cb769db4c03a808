/*
 * Exposes the minimum version for suggested recipes as a stream of integers.
 */
package jp.co.zenvera.android.bargain.data.repository.aiplanner.minversion

import kotlinx.coroutines.flow.Flow

interface SuggestedRecipeMinVersionRepository {
    fun observeMinVersion(): Flow<Int>
}
