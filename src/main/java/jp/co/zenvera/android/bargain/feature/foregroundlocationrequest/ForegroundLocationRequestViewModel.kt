/*
 * Handles the permission dialog's events. It logs each outcome, reports a cancelled request, and
 * stores the latest foreground request version once the observing lifecycle reaches ON_CREATE. It
 * also emits router actions through a LiveEvent for the fragment to dispatch.
 */
package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.locationsetting.LocationRequestVersion
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.log.log.ServiceAgreementLog
import timber.log.Timber

@HiltViewModel
class ForegroundLocationRequestViewModel @Inject constructor(
    private val locationSettings: LocationSettings
) : ViewModel(), ForegroundLocationRequestContract.ViewModel {
    private val liveEvent = LiveEvent<ForegroundLocationRequestContract.Router.Action>()
    /**
     * This is a getter because Timber.tag applies only to the next log call, so each access tags
     * again.
     */
    private val logger: Timber.Tree get() = Timber.tag("ForegroundLocationReqVM")

    override val actions: LiveEvent<ForegroundLocationRequestContract.Router.Action> get() = liveEvent

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 表示したらlatest化する
        locationSettings.setFgRequestVersion(LocationRequestVersion.latest)
    }

    override fun onPermissionResult() {
        logger.d("onPermitted")
    }

    override fun onPermissionRequestClicked() {
        logger.d("onPermissionNeverAskAgain")
        // postValue delivers on the main thread later, and LiveEvent hands each value to its
        // observer once.
        actions.postValue(ForegroundLocationRequestContract.Router.Action.ShowPermissionNeverAskAgainMessageDialog)
    }

    override fun onNextClicked() {
        logger.d("onPermissionDenied")
        // This is called from the fragment's onCancel, so every cancellation, not only a denial,
        // sends false.
        ServiceAgreementLog.send(false)
    }
}
