/*
 * Builds a Paging flow that loads the whole coupon list as one page. Each load first fetches the
 * user's estimated location, then requests the list data for that location, turns the data into
 * item view states and logs counts for each section. The companion's createPagingFlow is the entry
 * point, and its factory makes a fresh source whenever the Pager needs one, so location belongs to
 * a single source instance. A failure in either Result is rethrown by getOrThrow and returned as
 * LoadResult.Error.
 */
package jp.co.zenvera.android.bargain.couponlist.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import jp.co.zenvera.android.bargain.couponlist.process.CouponListDataRequester
import jp.co.zenvera.android.bargain.couponlist.process.CouponListItemViewStateCreator
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListItemViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListRecommendedChainShopsViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListPostedShopRowViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.newarrivalsposted.CouponListNewArrivalsPostedViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.newarrivalsposted.CouponListSegmentedDeliveriesViewState
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.usecase.userlocation.GetUserEstimatedLocationUseCase
import kotlinx.coroutines.flow.Flow

class CouponListPagingSource private constructor(
    private val dataRequester: CouponListDataRequester,
    private val getUserEstimatedLocationUseCase: GetUserEstimatedLocationUseCase,
    private val itemViewStateCreator: CouponListItemViewStateCreator
) : PagingSource<Int, CouponListItemViewState>() {
    companion object {
        /**
         * pageSize 20 is only a config hint here, because load ignores params; neither the key 1
         * nor the page size changes what is fetched.
         */
        internal fun createPagingFlow(
            useCase: CouponListDataRequester,
            getUserEstimatedLocationUseCase: GetUserEstimatedLocationUseCase,
            itemViewStateCreator: CouponListItemViewStateCreator
        ): Flow<PagingData<CouponListItemViewState>> = Pager(
            config = PagingConfig(pageSize = 20),
            initialKey = 1,
            pagingSourceFactory = {
                CouponListPagingSource(
                    useCase,
                    getUserEstimatedLocationUseCase,
                    itemViewStateCreator
                )
            }
        ).flow
    }

    /**
     * Set at the start of each load. Reading it before the first successful fetch throws
     * UninitializedPropertyAccessException. If the location lookup fails, it keeps its previous
     * value.
     */
    internal lateinit var location: UserEstimatedLocation

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, CouponListItemViewState> {
        return try {
            // nextKey and prevKey are both null, so the Pager treats this single page as the whole
            // list and never appends or prepends.
            LoadResult.Page(
                data = loadData(),
                nextKey = null,
                prevKey = null
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh restarts from key 1, the same as initialKey, and never consults the state.
     */
    override fun getRefreshKey(state: PagingState<Int, CouponListItemViewState>): Int {
        return 1
    }

    private suspend fun loadData(): List<CouponListItemViewState> {
        // The location must be fetched before the request, because the request takes it as input.
        location = getUserEstimatedLocationUseCase().getOrThrow()
        val data = dataRequester.request(location).getOrThrow()
        val itemViewStates = itemViewStateCreator.create(data)
        logSectionCounts(itemViewStates)
        return itemViewStates
    }

    /**
     * Collects seven counts in the order loaded expects. For shop rows it counts the rows of one
     * Type. For the segmented deliveries, new arrivals and recommended chain sections it takes
     * itemCount or shopCount from the first matching item, or 0 if the list has none. For example,
     * two GARAPON rows and no recommended chain item give gSafe 2 and recommendSafe 0.
     */
    private fun logSectionCounts(itemViewStates: List<CouponListItemViewState>) {
        val gSafe = countShopsOfType(itemViewStates, CouponListPostedShopRowViewState.Type.GARAPON)
        val sdMayRu = itemViewStates.filterIsInstance<CouponListSegmentedDeliveriesViewState>()
            .firstOrNull()?.itemCount ?: 0
        val naMayRu = itemViewStates.filterIsInstance<CouponListNewArrivalsPostedViewState>()
            .firstOrNull()?.itemCount ?: 0
        val dailySafe = countShopsOfType(
            itemViewStates,
            CouponListPostedShopRowViewState.Type.DAILY_CATEGORIES_SHOPS
        )
        val recommendSafe = itemViewStates.filterIsInstance<CouponListRecommendedChainShopsViewState>()
            .firstOrNull()?.shopCount ?: 0
        val foodSafe = countShopsOfType(
            itemViewStates,
            CouponListPostedShopRowViewState.Type.FOOD_CATEGORIES_SHOPS
        )
        val otherSafe = countShopsOfType(
            itemViewStates,
            CouponListPostedShopRowViewState.Type.OTHER_CATEGORIES_SHOPS
        )
        // The argument order is positional and must match the parameter order of loaded.
        CouponListLog.loaded(gSafe, sdMayRu, naMayRu, dailySafe, recommendSafe, foodSafe, otherSafe)
    }

    /**
     * Counts matching rows anywhere in the list, not only rows next to each other, and returns 0
     * for an empty list.
     */
    private fun countShopsOfType(
        list: List<CouponListItemViewState>,
        type: CouponListPostedShopRowViewState.Type
    ): Int {
        return list.filterIsInstance<CouponListPostedShopRowViewState>()
            .count { it.type == type }
    }
}
