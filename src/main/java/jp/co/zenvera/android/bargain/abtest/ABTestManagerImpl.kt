/*
 * Assigns each A/B test a stored number from 1 to 100 and maps it to a target by walking
 * cumulative rate percentages. Every lookup goes through getABTestGroups, whose first call on an
 * instance runs resetAll and saves a random number for each group whose stored number reads 0.
 * isValidABTest drops groups outside the user scope or target version, and updateTargetType can
 * overwrite the number to force a target.
 */
package jp.co.zenvera.android.bargain.abtest

import jp.co.zenvera.android.bargain.data.enums.abtest.ABTargetType
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTestName
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTesterScope
import jp.co.zenvera.android.bargain.data.model.abtest.ABTestGroup
import jp.co.zenvera.android.bargain.data.model.abtest.ABTestTarget
import jp.co.zenvera.android.bargain.data.repository.abtest.ABTestRepository
import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

internal class ABTestManagerImpl @Inject constructor(
    private val abTestRepository: ABTestRepository,
    private val versionHistoryRepository: VersionHistoryRepository,
    private val versionCode: ZenveraVersionCode,
) : ABTestManager {
    /**
     * Flipped on the first emitted group list so the reset and random assignment run at most once
     * per instance.
     */
    private var initialized = false

    /**
     * 保存値をリセットし、ABTestGroup の対象すべてに対して1~100の値をランダムに保存する
     */
    private fun assignRandomNumbers(testGroups :List<ABTestGroup>) {
        // 初期化処理
        abTestRepository.resetAll()

        // ランダムな数値を保存
        for (group in testGroups) {
            val saveNumber = getAssignedNumber(group.name)
            // まだ数値が割り振られていないもののみ、新しい値を保存
            if (saveNumber == 0) {
                // Inclusive range, so it shares the 1 to 100 scale of the percentage sums.
                saveAssignedNumber(group.name, (1..100).random())
            }
        }
    }

    /**
     * 指定した対象の ABTestName に対して、既に割り振られている 1~100 の数値を取得する
     */
    private fun getAssignedNumber(name:ABTestName):Int {
        return abTestRepository.getTargetNumber(name)
    }

    private fun saveAssignedNumber(name:ABTestName, number:Int) {
        abTestRepository.setTargetNumber(name, number)
    }

    /**
     * Null when the group is missing, fails isValidABTest, or the stored number lies above the
     * summed percentages.
     */
    override suspend fun findTargetType(name: ABTestName): ABTargetType? {
        val group = findGroupFromName(name)

        if (!isValidABTest(group)) return null
        val assignedNumber = getAssignedNumber(name)
        return group?.let { getTargetTypeForNumber(it, assignedNumber) }
    }

    override suspend fun getABTestGroups(): List<ABTestGroup> {
        return abTestRepository.getABTestGroups()
            .onEach {
                if (!initialized) {
                    initialized = true
                    this.assignRandomNumbers(it)
                }
            }.first()
    }

    suspend fun findGroupFromName(name:ABTestName): ABTestGroup? {
        return getABTestGroups().find { it.name == name }
    }

    /**
     * Rates 30 and 70 give running sums 30 and 100: 25 picks the first target, 31 the second; if
     * rates total 90, a number 95 gives null.
     */
    fun getTargetTypeForNumber(group:ABTestGroup, targetNum: Int): ABTargetType? {
        var currentNumber = 0
        for (target: ABTestTarget in group.targets) {
            currentNumber += target.ratePercentage
            if (targetNum <= currentNumber) {
                return target.type
            }
        }
        return null
    }

    suspend fun isNewInstallUser(): Boolean {
        // No oldest version recorded counts as a new install; otherwise only when it equals the
        // running version.
        return versionHistoryRepository.getOldestVersionCode()?.let {
            it == versionCode
        } ?: true
    }


    suspend fun isTarget(name:ABTestName, type: ABTargetType):Boolean {
        val group = findGroupFromName(name)
        if (!isValidABTest(group)) return false
        val assignedNumber = getAssignedNumber(name)
        return group?.let { getTargetTypeForNumber(it, assignedNumber) }?.let {
            it == type
        } ?: false
    }

    suspend fun isValidABTest(group: ABTestGroup?):Boolean {
        group ?: return false

        // 新規ユーザー限定のABTestで、新規インストールユーザーでない場合は無視
        if (group.scope == ABTesterScope.NEW_USER && !isNewInstallUser()) {
            return false;
        }

        // 対象バージョンの指定がある場合、バージョンコードが一致しないものは無視
        group.targetVersionCode?.let {
            if (it != this.versionCode) return false
        }

        return true
    }

    /**
     * 指定したターゲットに振り分けられるよう、その累積値を割り振り済みの数値として保存する
     */
    suspend fun updateTargetType(name:ABTestName, target:ABTestTarget) {
        // Stores the running sum at the given target, which getTargetTypeForNumber then resolves
        // to it: with rates 30 and 70, choosing the second stores 100. Nothing is saved if the
        // group or target is not found.
        val group = findGroupFromName(name) ?: return
        var accumulateNumber = 0
        for (currentTarget: ABTestTarget in group.targets) {
            accumulateNumber += currentTarget.ratePercentage
            if (currentTarget == target) {
                saveAssignedNumber(name, accumulateNumber)
                return
            }
        }
    }
}
