package jp.co.zenvera.android.bargain.usecase.memo.shop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepository
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import timber.log.Timber

/**
 * メモ店舗ごとに、購読店舗または店舗情報から店舗名とチェーン名を取得して埋め直すユースケース。
 * 取得に失敗した店舗はログに出力し、元の行のまま戻す。
 */
@Deprecated("テーブルリファクタリング")
class FillMissingShopNameInMemoShopUseCase @Inject constructor(
    private val memoShopOrderRepository: MemoShopOrderRepository,
    private val getShopUseCase: GetShopUseCase,
    private val getSubscribedShopsUseCase: GetSubscribedShopsUseCase,
) {

    private val logger = Timber.tag("FillMissingShopNameInMemoShopUseCase")

    suspend fun fillMissingShopNames() {
        // Every row is removed first and then re-inserted one at a time. A shop whose lookup
        // or insert throws is put back as it was, with its old names, so it is not lost.
        val memoShops = memoShopOrderRepository.deleteAll()
        // When the followed shops fail to load, each shop is looked up alone below.
        val subscribedShops = runCatching { getSubscribedShopsUseCase.getSubscribedShops() }
            .getOrDefault(emptyList()).map { it.shop }
        memoShops.forEach { e ->
            try {
                // Subscribed shops are searched first, so getShop is only called for shops not
                // among them.
                val shop = (subscribedShops.find { it.id == e.shopId } ?: getShopUseCase.getShop(e.shopId))
                val newEntity = e.copy(shopName = shop.name, chainName = shop.chainName)
                memoShopOrderRepository.insertOrder(newEntity)
            } catch (ex: Exception) {
                memoShopOrderRepository.insertOrder(e)
                logger.d(ex)
            }
        }
    }
}
