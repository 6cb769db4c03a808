/*
 * Turns a use-case result of memos grouped by shop into one ordered list of list-item states for
 * the all-memos tab, on the Default dispatcher. The shop-unspecified section always comes first: a
 * title, leaflet memos newest first, text and product memos in view order, and a text field with
 * no shop. Each shop with at least one memo then adds the same sequence, with a shop header in
 * place of the title and a text field bound to that shop. Within each section, leaflet sorting and
 * text/product sorting run as async children of the withContext scope and are awaited before the
 * section is joined.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState.LeafletMemoListItemState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState.ProductMemoListItemState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState.ShopTitleListItemState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState.ShopUnspecifiedTitleListItemState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState.TextFieldListItemState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState.TextMemoListItemState
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.usecase.memo.GetAllMemosAssociatedByMemoShopsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

object AllMemoTabListItemStatesCreator {
    /**
     * Used only to log, at debug level, the memos that the mapNotNull steps skip.
     */
    val logger = Timber.tag("AllMemoTabListItemStatesCreator")

    /**
     * With no memos at all, the result still holds two items: the unspecified title and a text
     * field with a null shop.
     */
    suspend fun fromAllMemosAssociatedByMemoShopsResult(useCaseResult: GetAllMemosAssociatedByMemoShopsUseCase.AllMemosAssociatedByMemoShopsResult): List<AllMemoTabListItemState> =
        withContext(Dispatchers.Default) {
            val shopUnspecifiedMemosTitle: List<AllMemoTabListItemState> = listOf(ShopUnspecifiedTitleListItemState)
            val shopUnspecifiedMemosSorted = useCaseResult.shopUnspecifiedMemos
            val shopUnspecifiedLeafletMemos = shopUnspecifiedMemosSorted.filterIsInstance<LeafletMemo>()
            // Memos that are neither leaflet, text nor product match neither filter and never
            // reach the output.
            val shopUnspecifiedTextAndProductMemos = shopUnspecifiedMemosSorted.filter { it is TextMemo || it is ProductMemo }
            val shopUnspecifiedLeafletMemosDeferred = async {
                val sortedLeafletMemos = shopUnspecifiedLeafletMemos
                    .sortedByDescending { it.createdAt }
                sortedLeafletMemos
                    .mapIndexed { index, leafletMemo ->
                        val isLast = leafletMemo == sortedLeafletMemos.last()
                        // The flag is true only for the last leaflet when the count is odd. For
                        // example, with 3 leaflets only index 2 gets true, and with 4 leaflets
                        // none do.
                        LeafletMemoListItemState(leafletMemo, isLast && sortedLeafletMemos.size % 2 == 1, index)
                    }
            }

            val shopUnspecifiedTextAndProductMemosDeferred = async {
                shopUnspecifiedTextAndProductMemos
                    .sortedBy { it.createdAt }
                    .sortedBy {
                        when (it) {
                            is TextMemo -> it.viewOrder
                            is ProductMemo -> it.viewOrder
                            else -> 0
                        }
                    }.mapNotNull {
                        when (it) {
                            is TextMemo -> TextMemoListItemState(it)
                            is ProductMemo -> ProductMemoListItemState(it)
                            else -> {
                                // The exception is thrown and caught at once only so a stack trace
                                // gets logged. The memo is then dropped by returning null.
                                try {
                                    throw IllegalStateException("Unexpected CheckableMemo type: $it")
                                } catch (e: Exception) {
                                    logger.d(e)
                                }
                                return@mapNotNull null
                            }
                        }
                    }
            }

            // Both deferreds are started before either await, so the two sorts can overlap. The
            // plus operators keep the order title, leaflets, text/product, text field.
            val shopUnspecifiedList = shopUnspecifiedMemosTitle +
                    shopUnspecifiedLeafletMemosDeferred.await() +
                    shopUnspecifiedTextAndProductMemosDeferred.await() +
                    TextFieldListItemState(null)

            // Shops whose memo list is empty contribute nothing, not even a header.
            val shopAndPepperListMapParDeferred = useCaseResult.shopSpecifiedMemos
                .filter { it.checkableMemos.isNotEmpty() }
                .map {
                    val headerListItemState = ShopTitleListItemState(
                        it.memoShop.shopId,
                        ZenveraAvatarState(
                            it.avatarLogoUrl,
                            it.memoShop.chainName,
                            ZenveraAvatarState.Sizes.SIZE_32
                        ),
                        it.memoShop.displayName
                    )

                    // Each map iteration awaits its own deferreds before moving on, so shops are
                    // built one after another. Only the two sorts within a shop overlap.
                    val shopSpecifiedLeafletMemosDeferred = async {
                        val sortedLeafletMemos = it.checkableMemos.filterIsInstance<LeafletMemo>().sortedByDescending { leafletMemo -> leafletMemo.createdAt }
                        sortedLeafletMemos
                            .mapIndexed { index, leafletMemo ->
                                LeafletMemoListItemState(
                                    leafletMemo,
                                    leafletMemo == sortedLeafletMemos.last(),
                                    index
                                )
                            }
                    }

                    val shopSpecifiedTextAndProductListItems = async {
                        it.checkableMemos
                            .filter { memo -> memo is TextMemo || memo is ProductMemo }
                            .sortedBy { memo -> memo.createdAt }
                            .sortedBy { memo ->
                                when (memo) {
                                    is TextMemo -> memo.viewOrder
                                    is ProductMemo -> memo.viewOrder
                                    else -> 0
                                }
                            }.mapNotNull { memo ->
                                when (memo) {
                                    is TextMemo -> TextMemoListItemState(memo)
                                    is ProductMemo -> ProductMemoListItemState(memo)
                                    else -> {
                                        try {
                                            throw IllegalStateException("Unexpected CheckableMemo type: $memo")
                                        } catch (e: Exception) {
                                            logger.d(e)
                                        }
                                        return@mapNotNull null
                                    }
                                }
                            }
                    }
                    // The text field carries this shop, while the unspecified section passes null.
                    val textFieldListItemState = TextFieldListItemState(it.memoShop)

                    listOf(headerListItemState) +
                            shopSpecifiedLeafletMemosDeferred.await() +
                            shopSpecifiedTextAndProductListItems.await() +
                            textFieldListItemState
                }

            // flatten concatenates the per-shop lists in the order of shopSpecifiedMemos, after
            // the unspecified section.
            return@withContext shopUnspecifiedList +
                    shopAndPepperListMapParDeferred.flatten()
        }
}
