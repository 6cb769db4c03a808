/*
 * Declares A/B test access: a flow of test groups, plus per-test target numbers that can be set,
 * read and reset.
 */
package jp.co.zenvera.android.bargain.data.repository.abtest

import jp.co.zenvera.android.bargain.data.enums.abtest.ABTestName
import jp.co.zenvera.android.bargain.data.model.abtest.ABTestGroup
import kotlinx.coroutines.flow.Flow

interface ABTestRepository {

    fun getABTestGroups(): Flow<List<ABTestGroup>>

    fun resetAll()

    fun setTargetNumber(name: ABTestName, num: Int)

    fun getTargetNumber(name: ABTestName): Int
}
