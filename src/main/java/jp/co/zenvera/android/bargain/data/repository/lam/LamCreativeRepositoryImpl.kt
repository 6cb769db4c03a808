/*
 * Fetches LAM creatives in one API data-source call on the IO dispatcher. The call combines the
 * cdid from CdidRepository, the caller's adid and the settings of the given slot.
 */
package jp.co.zenvera.android.bargain.data.repository.lam

import jp.co.zenvera.android.bargain.data.repository.cdid.CdidRepository
import jp.co.zenvera.android.bargain.data.source.lam.datasource.creative.LamCreativeApiDataSource
import jp.co.zenvera.android.bargain.model.lam.LamCreative
import jp.co.zenvera.android.bargain.model.lam.LamSlot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * LAMクリエイティブリポジトリ実装
 */
class LamCreativeRepositoryImpl @Inject constructor(
    private val cdidRepository: CdidRepository,
    private val lamCreativeApiDataSource: LamCreativeApiDataSource
) : LamCreativeRepository {
    override suspend fun getCreatives(adid: String, lamSlot: LamSlot): List<LamCreative> {
        // Both the cdid lookup and the network fetch run inside this IO context, so the caller's
        // dispatcher does not matter.
        return withContext(Dispatchers.IO) {
            lamCreativeApiDataSource.fetchCreatives(
                cdid = cdidRepository.get(),
                adid = adid,
                organizationId = lamSlot.organizationId,
                unitKey = lamSlot.unitKey,
                limit = lamSlot.limit,
                jsonCreativeNames = lamSlot.jsonCreativeNames,
                targetingData = lamSlot.targetingData,
            )
        }
    }
}
