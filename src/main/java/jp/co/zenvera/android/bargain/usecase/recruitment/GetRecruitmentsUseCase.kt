package jp.co.zenvera.android.bargain.usecase.recruitment

import jp.co.zenvera.android.bargain.data.repository.recruitment.RecruitmentRepository

class GetRecruitmentsUseCase(
    private val recruitmentRepository: RecruitmentRepository
) {
    
    /**
     * Failures arrive inside the repository's Result. Nothing is caught here.
     */
    suspend fun getRecruitments(shopId: Long): Result<RecruitmentListResponse> {
        return recruitmentRepository.getRecruitmentList(shopId)
    }
}
