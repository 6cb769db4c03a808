package jp.co.zenvera.android.bargain.coupondetail

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import kotlinx.coroutines.flow.StateFlow

/**
 * The activity registers this as a lifecycle observer in onCreate.
 */
interface CouponDetailViewModel :
    ItemImpListener,
    ItemClickListener,
    DialogListener,
    DefaultLifecycleObserver {

    val shopState: StateFlow<ShopState>
    val couponDetailState: StateFlow<CouponDetailState>
    val relatedCouponsState: StateFlow<RelatedCouponsState>
    val imageState: StateFlow<ImageState>
    val disclaimerState: StateFlow<DisclaimerState>

    /**
     * Emits navigation actions, including Finish. The activity ignores null values.
     */
    val finishEvents: LiveData<CouponDetailNavigationProvider.Action>
    /**
     * Emits string resource ids that the activity shows as messages. Nulls are skipped.
     */
    val navigationEvents: LiveData<Int>

    suspend fun loadData()

    fun onBack()
    fun onRefresh()
    fun onCleared()

    fun trackScreen(transitionSource: CouponDetailLog.TransitionSource, pvCount: Int)
}
