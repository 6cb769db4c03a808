/*
 * Builds the grouped watch item lists for the browse-products screen from one repository read on
 * the IO dispatcher. Items whose count is zero or less are dropped first. The seasonal and regular
 * groups then follow their own order lists of ids, look each id up among the remaining items, skip
 * ids with no match, and apply a size cap. The all list keeps every remaining item in repository
 * order.
 */
package jp.co.zenvera.android.bargain.usecase.browseproducts

import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepository
import jp.co.zenvera.android.bargain.model.browseproducts.BrowseProductsGroupedWatchItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetGroupedAndSortedAllWatchItemsUseCase @Inject constructor(
    private val leafletCompareWatchItemRepository: LeafletCompareWatchItemRepository,
    ){
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val watchItemWithCountWithOrder = leafletCompareWatchItemRepository.getAllWatchItemsWithCountWithOrder()

        //商品数が1以上のWatchItemのみ対象
        val watchItemWithCount = watchItemWithCountWithOrder.watchItemWithCount.filter { it.count > 0 }
        // Example: orders [5, 2, 9], where item 2 has count 0 and no item has id 9, gives only
        // item 5. The cap is applied after unmatched ids are skipped, so those ids do not use up
        // slots.
        val seasonalWatchItems = watchItemWithCountWithOrder.seasonalWatchItemOrders.mapNotNull { order ->
            watchItemWithCount.firstOrNull { it.watchItem.id == order}
        }
            //季節ものWatchItemの表示数上限
            .take(4)
        // The groups are built independently, so one item can appear in seasonal, regular and all
        // at once. An id repeated in an order list yields that item twice.
        val regularProductWatchItems = watchItemWithCountWithOrder.regularProductWatchItemOrders.mapNotNull { order ->
                watchItemWithCount.firstOrNull { it.watchItem.id == order }
            }
            //日常品WatchItemの表示数上限
            .take(8)
        BrowseProductsGroupedWatchItems(
            seasonal = seasonalWatchItems,
            regular = regularProductWatchItems,
            all = watchItemWithCount
        )
    }
}
