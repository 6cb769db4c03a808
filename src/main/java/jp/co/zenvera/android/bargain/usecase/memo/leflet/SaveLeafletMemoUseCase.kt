/*
 * Saves a leaflet memo after checking the memo limit for the shop and making sure the shop is in
 * the memo shop list. saveMemo runs the limit check first and throws
 * AlreadyReachedMaxMemoCountException when it is reached. Because of that order, a rejected save
 * adds no shop.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import android.graphics.RectF
import android.net.Uri
import javax.inject.Inject

import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepository
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.usecase.memo.CheckReachedMaxMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.AddMemoShopOrderUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase

import kotlinx.coroutines.flow.first

import org.threeten.bp.LocalDate

class SaveLeafletMemoUseCase @Inject constructor(
    private val leafletMemoRepository: LeafletMemoRepository,
    private val getMemoShopsUseCase: GetMemoShopsUseCase,
    private val addMemoShopOrderUseCase: AddMemoShopOrderUseCase,
    private val checkReachedMaxMemoCountUseCase: CheckReachedMaxMemoCountUseCase
) {
    suspend fun saveMemo(
            shopId: Long,
            productId: String,
            shopName: String,
            chainName: String,
            startsDate: LocalDate,
            endsDate: LocalDate,
            crop: RectF,
            captureUri: Uri,
            leafletProductId: String? = null
    ) {
        // 一番最初にメモの最大数を超えていないかチェックする
        if (checkReachedMaxMemoCountUseCase.isReachedMaxMemoCount(shopId)) {
            throw AlreadyReachedMaxMemoCountException()
        }

        // first() takes the current list once and stops collecting; the result is the ids of shops
        // already present.
        val existShopIds = getMemoShopsUseCase.observeMemoShops()
                .first()
                .map { shop -> shop.memoShop.shopId }

        // Only a shopId not yet in the list triggers addShop, so later saves for the same shop do
        // not add it again.
        if (existShopIds.contains(shopId) == false) {
            // shopsに店が存在しなければ追加する
            addMemoShopOrderUseCase.addShop(shopId, shopName, chainName, fromAddMemoShopScreen = false)
        }

        // The capture Uri is stored in string form, and leafletProductId stays null when the
        // caller omits it.
        val leafletMemo = LeafletMemo(
                shopId = shopId,
                imageUri = captureUri.toString(),
                shopName = shopName,
                chainName = chainName,
                productId = productId,
                startsDate = startsDate,
                endsDate = endsDate,
                crop = crop,
                leafletProductId = leafletProductId
        )

        leafletMemoRepository.saveMemos(leafletMemo)
    }
}
