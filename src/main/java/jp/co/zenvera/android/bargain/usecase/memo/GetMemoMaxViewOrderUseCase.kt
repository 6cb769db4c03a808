/*
 * Finds the highest view order among a shop's product and text memos by querying both repositories
 * concurrently on the IO dispatcher.
 */
package jp.co.zenvera.android.bargain.usecase.memo

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetMemoMaxViewOrderUseCase @Inject constructor(
    private val productMemoRepository: ProductMemoRepository,
    private val textMemoRepository: TextMemoRepository,
) {
    suspend operator fun invoke(shopId: Long): Int =
        withContext(Dispatchers.IO) {
            val productMemoMaxViewOrder = async { productMemoRepository.getMaxViewOrder(shopId) }
            val textMemoMaxViewOrder = async { textMemoRepository.getMaxViewOrder(shopId) }
            // Both queries run at once and the larger result wins, so product 4 and text 7 give 7;
            // if either query fails, the whole call fails.
            maxOf(productMemoMaxViewOrder.await(), textMemoMaxViewOrder.await())
        }
}
