/*
 * Runs flexible in-app updates through the Play Core AppUpdateManager. flexibleUpdateIfNeeded
 * fetches update info, then either reports an update that is already downloaded or registers an
 * install-state listener and starts the flexible flow. It records the started version code in the
 * persisted InAppUpdateState so the same version is not started twice. The listener and the info
 * check both set updateDownloaded to true once the download is finished, and showUpdateSnackbar
 * lets the user finish the install through completeUpdate.
 */
package jp.co.zenvera.android.bargain.update

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestAppUpdateInfo
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.update.remoteconfig.InAppUpdateState
import jp.co.zenvera.android.update.R
import timber.log.Timber

@Singleton
class InAppUpdateManagerImpl @Inject constructor(
    private val manager: AppUpdateManager
) : InAppUpdateManager {

    /**
     * It is only ever set to true and never reset, and it holds no value until a download is seen.
     */
    override val updateDownloaded = MutableLiveData<Boolean>()

    /**
     * It is registered just before a flexible update starts and removes itself on DOWNLOADED, so
     * it reports once per started update and ignores every other status.
     */
    private val flexibleUpdateListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                updateDownloaded.markUpdateDownloaded()
                manager.unregisterListener(this)
            }
        }
    }

    /**
     * Any Throwable from the request is logged and mapped to null, so the caller skips the update
     * check instead of failing.
     */
    private suspend fun getAppUpdateInfo(): AppUpdateInfo? {
        return try {
            manager.requestAppUpdateInfo()
        } catch (e: Throwable) {
            logger.d(e)
            null
        }
    }

    override suspend fun flexibleUpdateIfNeeded(activity: AppCompatActivity) {
        val info = getAppUpdateInfo() ?: return
        val availableVersionCode = info.availableVersionCode()
        // Example: version 120 is available, staleness is 7 days and 0 is stored, so the flow
        // starts and stores 120. A later call for 120 skips, and 121 starts again. A null
        // staleness counts as 0, so the flow does not start.
        when {
            // A download that has already finished is reported here without starting a new flow.
            info.installStatus() == InstallStatus.DOWNLOADED -> {
                updateDownloaded.markUpdateDownloaded()
            }
            // Start only once per version, and only when the installed version is at least 5 days stale
            info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    !isUpdateStartedFor(availableVersionCode) &&
                    (info.clientVersionStalenessDays() ?: 0) >= 5 -> {
                // The listener is registered before the start, so no DOWNLOADED state change can
                // be missed.
                manager.registerListener(flexibleUpdateListener)
                AppUpdateResult.Available(manager, info).startFlexibleUpdate(
                    activity, REQUEST_UPDATE
                )
                // The version is saved after the start call returns and is persisted, so the
                // once-per-version check holds across launches.
                saveStartedUpdateVersion(availableVersionCode)
            }
        }
    }

    /**
     * The snackbar is indefinite so the prompt stays until the user acts. Its action's
     * completeUpdate installs the downloaded update and restarts the app.
     */
    override fun showUpdateSnackbar(activity: Activity) {
        Snackbar.make(
            activity.findViewById(android.R.id.content),
            activity.getString(R.string.update_snackbar_message),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(activity.getString(R.string.update_snackbar_action)) {
                manager.completeUpdate()
            }
        }.show()
    }

    private fun saveStartedUpdateVersion(availableVersionCode: Int) {
        InAppUpdateState.startedFlexibleUpdateVersionCode = availableVersionCode
    }

    private fun isUpdateStartedFor(availableVersionCode: Int): Boolean {
        return InAppUpdateState.startedFlexibleUpdateVersionCode == availableVersionCode
    }

    private fun MutableLiveData<Boolean>.markUpdateDownloaded() {
        this.value = true
    }

    companion object {
        private const val REQUEST_UPDATE = 41170

        /**
         * It is a getter, so each log call takes a freshly tagged tree.
         */
        private val logger: Timber.Tree
            get() = Timber.tag("InAppUpdateManagerImpl")
    }
}
