/*
 * The shop coupon list view model contract. It loads items through a suspend call or a flow,
 * handles retry and back, emits navigation actions, and receives item impression and click
 * callbacks.
 */
package jp.co.zenvera.android.bargain.shopcouponlist

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.shopcouponlist.viewstate.ShopCouponListItemViewState
import jp.co.zenvera.android.common.result.ZenveraResult
import kotlinx.coroutines.flow.Flow

interface ShopCouponListViewModel : ItemImpListener, ItemClickListener {

    val navigationActions: LiveData<ShopCouponListNavigationProvider.Action>

    fun onClickBack()

    suspend fun fetchListItems(): ZenveraResult<List<ShopCouponListItemViewState>>

    fun onClickRetry()

    val itemsFlow: Flow<ZenveraResult<List<ShopCouponListItemViewState>>?>
}
