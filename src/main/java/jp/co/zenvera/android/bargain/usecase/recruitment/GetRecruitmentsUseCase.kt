/*
 * Fetches the recruitment entries for one shop by handing the shop id straight to the repository,
 * with no filtering or mapping in between.
 */
package jp.co.zenvera.android.bargain.usecase.recruitment

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.recruitment.RecruitmentRepository
import recruitment.RecruitmentInfo

class GetRecruitmentsUseCase @Inject constructor(
    private val recruitmentRepository: RecruitmentRepository
) {
    
    /**
     * Repository failures reach the caller unchanged. Nothing is caught here.
     */
    suspend fun getRecruitments(shopId: Long): List<RecruitmentInfo> {
        return recruitmentRepository.getRecruitmentList(shopId)
    }
}
