/*
 * Declares suspending lookups for the A/B test groups and for the target type a named test
 * resolves to, or null.
 */
package jp.co.zenvera.android.bargain.abtest

import jp.co.zenvera.android.bargain.data.enums.abtest.ABTargetType
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTestName
import jp.co.zenvera.android.bargain.data.model.abtest.ABTestGroup

interface ABTestManager {
    suspend fun getABTestGroups() : List<ABTestGroup>
    suspend fun findTargetType(name:ABTestName): ABTargetType?
}
