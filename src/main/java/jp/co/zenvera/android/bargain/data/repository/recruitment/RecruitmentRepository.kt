/*
 * Declares the contract for fetching a shop's recruitment info list.
 */
package jp.co.zenvera.android.bargain.data.repository.recruitment

import recruitment.RecruitmentInfo

interface RecruitmentRepository {
    suspend fun getRecruitmentList(shopId: Long): List<RecruitmentInfo>
}
