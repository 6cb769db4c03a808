package jp.co.zenvera.android.bargain.usecase.memo

import javax.inject.Inject
import jp.co.zenvera.android.bargain.model.memo.CheckableMemo
import jp.co.zenvera.android.bargain.model.memo.MemoShop
import jp.co.zenvera.android.bargain.model.memo.MemoShopWithCount
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * メモ店舗に紐づけたすべてのお買いものメモリストを取得します。
 */
class GetAllMemosAssociatedByMemoShopsUseCase @Inject constructor(
    private val getAllCheckableMemosUseCase: GetAllCheckableMemosUseCase,
    private val getMemoShopsUseCase: GetMemoShopsUseCase,
    val getSubscribedShopsUseCase: GetSubscribedShopsUseCase,
    val getShopUseCase: GetShopUseCase
) {

    /**
     * Optional list of subscribed shops. When it is non-null it replaces the getSubscribedShops
     * call, which otherwise runs on every emission of the combined flow.
     */
    private var subscribedShopIds: List<ShopModel>? = null
    /**
     * Caches logo URLs by shop ID and keeps null values too, so a shop whose lookup gave no URL or
     * threw is counted as cached and is not looked up again while this instance lives.
     */
    private val avatarLogoUrlsByShopId = mutableMapOf<Long, String?>()

    /**
     * 店舗が指定されなかったお買いものメモリストと、店舗ごとのお買いものメモリストを返します。
     *
     * shopId が指定された場合はその店舗だけに絞り込みます。
     */
    fun observeAllMemosAssociatedByMemoShops(shopId: Long?): Flow<AllMemosAssociatedByMemoShopsResult> {
        // combine emits nothing until both flows have emitted once. After that it reruns this
        // block with the latest value of each whenever either flow emits.
        return getMemoShopsUseCase.observeMemoShops().combine(getAllCheckableMemosUseCase.getAllCheckableMemos(null)) { memoShopsWithCount: List<MemoShopWithCount>, checkableMemos: List<CheckableMemo> ->
            val subscribedShops = subscribedShopIds ?: getSubscribedShopsUseCase.getSubscribedShops().map { it.shop }

            // A shopId of 0 marks memos with no shop. These are never narrowed by the shopId
            // argument, so shopId = 5 still returns every unassigned memo.
            val shopUnspecifiedMemos = checkableMemos.filter { it.shopId == 0L }
            // A null shopId keeps all memo shops. A shopId that matches no memo shop gives an
            // empty shopSpecifiedMemos list.
            val filteredMemoShops = if (shopId != null) {
                memoShopsWithCount.filter { it.memoShop.shopId == shopId }
            } else {
                memoShopsWithCount
            }

            AllMemosAssociatedByMemoShopsResult(
                shopUnspecifiedMemos = shopUnspecifiedMemos,
                shopSpecifiedMemos = filteredMemoShops.map { memoShopWithItemCount ->
                    // 店舗ごとにお買いものメモをグループ化
                    withContext(Dispatchers.IO) {
                        // withContext returns only after its async child completes, so the shops
                        // are handled one after another. awaitAll then collects the results in the
                        // order of filteredMemoShops.
                        async {
                            val memoShop = memoShopWithItemCount.memoShop
                            // Memos are grouped by equal shopId. A memo whose shop has no
                            // memo-shop entry appears in no group.
                            val groupedCheckableMemos = checkableMemos.filter { it.shopId == memoShop.shopId }
                            val avatarLogoUrl = when {
                                // contains is checked rather than a null result, so a cached null
                                // counts as a hit and skips the lookup.
                                avatarLogoUrlsByShopId.contains(memoShop.shopId) -> avatarLogoUrlsByShopId[memoShop.shopId]
                                else -> {
                                    // A subscribed shop with a null logoUrl, or no match at all,
                                    // falls back to getShop. Any exception from that call caches
                                    // null.
                                    try {
                                        // ロゴ画像を補足……まずサブスクリプション済みの店舗リストから引っ張ってくる
                                        subscribedShops.find { it.id == memoShop.shopId }?.logoUrl ?: getShopUseCase.getShop(memoShop.shopId).logoUrl
                                    } catch (ignored: Exception) {
                                        // ロゴ画像を取得できなかったのでnullにします
                                        null
                                    }
                                }
                            }.also {
                                // すべてのパスでキャッシュに保存する
                                avatarLogoUrlsByShopId[memoShop.shopId] = it
                            }
                            // Each entry pairs the memo shop with its cached logo and its own
                            // filtered memos.
                            AllMemosAssociatedByMemoShopsResult.MemoShopAndCheckableMemos(
                                memoShop = memoShop,
                                avatarLogoUrl = avatarLogoUrl,
                                checkableMemos = groupedCheckableMemos
                            )
                        }
                    }
                }.awaitAll()
            )
        }
    }

    /**
     * 店舗とお買いものメモリストのモデルクラスです。
     *
     * @property [shopUnspecifiedMemos] 紐づく特売店舗が指定されなかったお買いものメモリストです。
     * @property [shopSpecifiedMemos] 特売店舗ごとのお買いものメモリストです。
     */
    data class AllMemosAssociatedByMemoShopsResult(val shopUnspecifiedMemos: List<CheckableMemo>, val shopSpecifiedMemos: List<MemoShopAndCheckableMemos>) {

        /**
         * 特売店舗とそれに紐づくお買いものメモリストのモデルクラスです。
         *
         * @property [avatarLogoUrl] 当該店舗に設定されているロゴ画像の URL です。
         * @property [memoShop] 紐づく特売店舗のモデルクラスです。
         * @property [checkableMemos] 紐づく特売店舗の ID で絞り込んでフィルタリングしたお買いものメモリストです。
         */
        data class MemoShopAndCheckableMemos(val memoShop: MemoShop, val avatarLogoUrl: String?, val checkableMemos: List<CheckableMemo>)

    }
}
