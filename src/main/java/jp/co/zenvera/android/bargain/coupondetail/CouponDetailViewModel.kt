/*
 * Combines the impression, click and dialog listener contracts with lifecycle observation into the
 * single view model the activity and the Compose screen share. The screen reads state flows, and
 * the activity observes the two LiveData streams for one-off actions and toast messages.
 */
package jp.co.zenvera.android.bargain.coupondetail

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailViewState
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogsWrapperState
import kotlinx.coroutines.flow.StateFlow

interface CouponDetailViewModel :
    ItemImpListener,
    ItemClickListener,
    DialogListener,
    DefaultLifecycleObserver {

    val shopState: StateFlow<Boolean>
    val couponDetailState: StateFlow<Boolean>
    val relatedCouponsState: StateFlow<CouponDialogsWrapperState>
    val imageState: StateFlow<Throwable?>
    val disclaimerState: StateFlow<CouponDetailViewState?>

    /**
     * Carries all navigation actions, not only Finish.
     */
    val finishEvents: LiveData<CouponDetailNavigationProvider.Action>
    /**
     * Values are string resource ids that the activity shows as toasts.
     */
    val navigationEvents: LiveData<Int>

    /**
     * Must be called from a coroutine.
     */
    suspend fun loadData()

    fun onClickBack()
    fun onClickDisclaimer()
    fun onClickRetry()

    /**
     * The activity calls this on each resume.
     */
    fun trackScreen(transitionSource: CouponDetailLog.TransitionSource, pvCount: Int)
}
