/*
 * Runs after launch to compare the installed version with the last recorded one. It stores the new
 * version, schedules upgrade work for old installs, and opens the most relevant update-information
 * screen. confirmVersionUp drives the whole process on the IO context. It reads the previous code,
 * saves the current code when it differs, and hands the previous value to
 * startVersionUpdateProcedures and then to showUpdateInformationIfNeeded. A null previous version
 * makes both steps do nothing.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository
import jp.co.zenvera.android.bargain.di.VersionCode
import jp.co.zenvera.android.bargain.feature.informationdetail.InformationDetailActivity
import jp.co.zenvera.android.bargain.legacy.job.VersionUpdateProceduresWorker
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.bargain.model.information.UpdateInformation
import jp.co.zenvera.android.bargain.preferences.HomeBrowseProductsCoachMarkDataStore
import jp.co.zenvera.android.bargain.usecase.information.SetInformationAsReadUseCase
import jp.co.zenvera.android.common.extension.withIoContext
import kotlinx.coroutines.launch
import javax.inject.Inject

@Singleton
open class UpdateInformationHandler @Inject constructor(
    private val versionHistoryRepository: VersionHistoryRepository,
    private val setInformationAsReadUseCase: SetInformationAsReadUseCase,
    private val homeBrowseProductsCoachMarkDataStore: HomeBrowseProductsCoachMarkDataStore,
    @VersionCode private val versionCode: Int
) {
    /**
     * 特定のバージョンコードより低い場合にバージョンアップ処理を動かします
     */
    open val baseVersionCode = ZenveraVersionCode.fromVersionCode(606001)

    /**
     * Open, like baseVersionCode, so a subclass can supply other versions.
     */
    open val currentVersionCode =
        ZenveraVersionCode.fromVersionCode(versionCode)

    suspend fun confirmVersionUp(activity: MainActivity) {
        withIoContext {
            val previousVersionCode = versionHistoryRepository.getLatestVersionCode()
            // The previous code is read before this save, so both steps below still receive the
            // old value. On the next launch they receive the current one, which stops an upgrade
            // from being handled twice.
            if (currentVersionCode != previousVersionCode) {
                versionHistoryRepository.saveVersionCode(currentVersionCode)
            }
            startVersionUpdateProcedures(activity.applicationContext, previousVersionCode)
            showUpdateInformationIfNeeded(activity, previousVersionCode)
        }
    }

    @VisibleForTesting
    fun showUpdateInformation(
        information: UpdateInformation,
        activity: MainActivity
    ) {
        // Opens the detail screen first; the read mark and the coach mark flag are written
        // afterwards in the coroutine below.
        activity.startActivity(
            InformationDetailActivity.createUpdateIntent(
                activity,
                InformationDetailActivity.REFERER.LAUNCHED,
                information
            )
        )
        // Runs in the activity's lifecycleScope, so this work is cancelled if the activity is
        // destroyed before it finishes.
        activity.lifecycleScope.launch {
            setInformationAsReadUseCase.markAsRead(Information.Update(information, false))
            // Only the BROWSE_PRODUCT notice also turns on the home browse-products coach mark.
            if (information == UpdateInformation.BROWSE_PRODUCT) {
                homeBrowseProductsCoachMarkDataStore.setShouldShowTopBrowseProductCoachMark(true)
            }
        }
    }

    fun showUpdateInformationIfNeeded(
        activity: MainActivity,
        previousVersion: ZenveraVersionCode?
    ) {
        // With no previous version recorded, no update information is shown.
        if (previousVersion == null) return
        // Takes the highest sortKey entry that is a display target. If none is, nothing is shown.
        // An empty list shows nothing.
        val mainInfo = UpdateInformation.fromPreviousVersion(previousVersion)
            .sortedByDescending { it.sortKey() }
            .let { list ->
                list.find { it.isDisplayTarget() }
            }
            ?: return
        showUpdateInformation(mainInfo, activity)
    }

    fun startVersionUpdateProcedures(
        context: Context,
        previousVersion: ZenveraVersionCode?
    ) {
        if (previousVersion == null) return
        // Strictly lower only: a previous code of 605000 enqueues the worker, while a previous
        // code equal to 606001 does not.
        if (previousVersion < baseVersionCode) {
            VersionUpdateProceduresWorker.enqueue(context, previousVersion)
        }
    }
}
