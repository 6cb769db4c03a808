/*
 * Contract for loading creatives for one organization and unit, where creative names and optional
 * targeting key-values narrow the request.
 */
package jp.co.zenvera.android.bargain.data.source.lam.datasource.creative

import jp.co.zenvera.android.bargain.model.lam.LamCreative
import jp.co.zenvera.android.bargain.model.lam.LamTargetingKeyValues

interface LamCreativeApiDataSource {
    suspend fun fetchCreatives(
        cdid: String,
        adid: String,
        organizationId: Long,
        unitKey: String,
        limit: Int,
        jsonCreativeNames: List<String>,
        targetingData: List<LamTargetingKeyValues>?
    ): List<LamCreative>
}
