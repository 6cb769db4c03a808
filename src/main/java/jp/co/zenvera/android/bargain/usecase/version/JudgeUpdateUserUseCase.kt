/*
 * Decides whether the user counts as an updated user by comparing the current version code with
 * the oldest version code the repository holds.
 */
package jp.co.zenvera.android.bargain.usecase.version

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository
import jp.co.zenvera.android.bargain.di.VersionCode

class JudgeUpdateUserUseCase @Inject constructor(
    private val versionHistoryRepository: VersionHistoryRepository,
    @VersionCode private val versionCode: Int,
) {
    /**
     * @param installedPriorTo 最も古いバージョンがこれより前であることを条件にする。null の場合は条件なし
     */
    suspend fun shouldUpdateUser(installedPriorTo: Int?): Boolean {
        // No recorded history gives false. E.g. current 120 and oldest 100 give true with
        // installedPriorTo null or 110, and false with 100.
        val oldestVersionCode = versionHistoryRepository.getOldestVersionCode() ?: return false
        return versionCode > oldestVersionCode.versionCode && oldestVersionCode.versionCode < (installedPriorTo ?: Int.MAX_VALUE)
    }
}
