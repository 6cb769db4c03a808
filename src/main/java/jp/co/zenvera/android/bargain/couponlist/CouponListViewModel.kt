/*
 * Sets the contract the fragment relies on: it observes navigationActions, the screen collects
 * paged item states from eventFlow, and onScreenEntered receives the transition source on every
 * resume.
 */
package jp.co.zenvera.android.bargain.couponlist

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListItemViewState
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import kotlinx.coroutines.flow.Flow

interface CouponListViewModel : LifecycleObserver {
    val navigationActions: LiveData<CouponListNavigationProvider.Action?>
    val eventFlow: Flow<PagingData<CouponListItemViewState>>

    fun onScreenEntered(transitionSource: CouponListLog.TransitionSource, pvCount: Int)
}
