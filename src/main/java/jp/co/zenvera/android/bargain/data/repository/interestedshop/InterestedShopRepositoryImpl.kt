/*
 * Keeps interested shops in both a remote and a local data source. Reads prefer remote and fall
 * back to local; writes store the full list locally and only the first ten remotely.
 */
package jp.co.zenvera.android.bargain.data.repository.interestedshop

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import jp.co.zenvera.android.bargain.data.entity.backyard.InterestedShopEntity
import jp.co.zenvera.android.bargain.data.model.InterestedShop
import jp.co.zenvera.android.bargain.data.source.interestedshop.InterestedShopDataSource
import javax.inject.Inject

/**
 * 興味店舗リポジトリ
 */
class InterestedShopRepositoryImpl @Inject constructor(
    @Remote private val remote: InterestedShopDataSource,
    @Local private val local: InterestedShopDataSource
) : InterestedShopRepository {
    /**
     * 興味店舗を取得する。
     *
     * @return 興味店舗一覧を返す
     */
    override suspend fun getInterestedShops(): List<InterestedShop> {
        // Only an empty remote list triggers the local lookup, so a remote list of one shop hides
        // a longer local list.
        val entities = remote.getInterestedShops().ifEmpty {
            local.getInterestedShops()
        }
        return entities.map { InterestedShop(it) }
    }

    /**
     * 興味店舗を設定する。
     *
     * @param shops 興味店舗一覧
     */
    override suspend fun setInterestedShops(shops: List<InterestedShop>) {
        // Local is written before remote, so if the remote call throws, the local copy is already
        // updated. With 15 shops, local keeps 15 and remote gets the first 10 in list order.
        val entities = shops.map { InterestedShopEntity(it.shopId, it.rank) }
        // ローカルデータソースに保存する
        local.setInterestedShops(entities)
        // 先頭10件をリモートデータソースに保存する
        val topEntities = entities.take(10)
        remote.setInterestedShops(topEntities)
    }
}
