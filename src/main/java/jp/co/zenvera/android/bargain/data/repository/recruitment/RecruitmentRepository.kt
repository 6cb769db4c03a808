package jp.co.zenvera.android.bargain.data.repository.recruitment

import jp.co.zenvera.android.bargain.model.RecruitmentInfo

/**
 * Recruitment listings for one shop, already mapped to the app model.
 */
interface RecruitmentRepository {
    suspend fun getRecruitmentList(shopId: Long): List<RecruitmentInfo>
}
