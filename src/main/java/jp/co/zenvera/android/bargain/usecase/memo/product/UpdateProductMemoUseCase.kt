/*
 * Updates one or more product memos by spreading the vararg into a single
 * ProductMemoRepository.updateAll call. With no arguments, an empty set is passed on.
 */
package jp.co.zenvera.android.bargain.usecase.memo.product

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository
import jp.co.zenvera.android.bargain.model.memo.ProductMemo

/** 商品メモの更新を行うUseCase。
 *
 * @param productMemoRepository 商品メモRepository
 */
class UpdateProductMemoUseCase @Inject constructor(private val productMemoRepository: ProductMemoRepository) {

    /**
     * 商品メモを更新する。
     *
     * @param productMemos 商品メモのリスト
     */
    suspend fun update(vararg productMemos: ProductMemo) {
        productMemoRepository.updateAll(*productMemos)
    }
}
