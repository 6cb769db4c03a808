/*
 * Serves a shop's recruitment info from the injected data source and converts each item; nothing
 * is cached or caught here.
 */
package jp.co.zenvera.android.bargain.data.repository.recruitment

import jp.co.zenvera.android.bargain.data.source.recruitment.RecruitmentDataSource
import recruitment.RecruitmentInfo
import javax.inject.Inject

/**
 * リクルート案内 Repository Impl
 */
class RecruitmentRepositoryImpl @Inject constructor(

    remote: RecruitmentDataSource

) : RecruitmentRepository {

    private val dataSource = remote

    override suspend fun getRecruitmentList(shopId: Long): List<RecruitmentInfo> {
        // map keeps item order and count, so an empty source list gives an empty result.
        return dataSource.getRecruitmentList(shopId)
            .map { it.toRecruitmentInfo() }
    }
}
