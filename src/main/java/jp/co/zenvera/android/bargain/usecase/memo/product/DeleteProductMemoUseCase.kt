/*
 * Deletes one product memo by ID through ProductMemoRepository.deleteById, with no checks of its
 * own.
 */
package jp.co.zenvera.android.bargain.usecase.memo.product

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository

/**
 * 商品Memoの削除を行うUseCase。
 *
 * @param productMemoRepository 商品メモRepository
 */
class DeleteProductMemoUseCase @Inject constructor(private val productMemoRepository: ProductMemoRepository) {

    /**
     * 商品メモを削除する。
     *
     * @param productMemoId 商品メモID
     */
    suspend fun delete(productMemoId: Long) {
        // The ID is passed on unchanged, so what happens for an unknown ID depends on the
        // repository.
        productMemoRepository.deleteById(productMemoId)
    }
}
