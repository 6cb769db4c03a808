/*
 * Contract for suspending loads of a shop's recruitment entities, with an optional fields
 * selector.
 */
package jp.co.zenvera.android.bargain.data.source.recruitment

import jp.co.zenvera.android.bargain.data.entity.backyard.RecruitmentEntity

interface RecruitmentDataSource {
    suspend fun getRecruitmentList(shopId: Long, fields: String = "__default__"): List<RecruitmentEntity>

    companion object
}
