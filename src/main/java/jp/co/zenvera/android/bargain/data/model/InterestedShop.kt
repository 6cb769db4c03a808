/*
 * Holds a selected shop's ID and display rank, copied one-to-one from the API entity by the
 * secondary constructor. Equality and hashing cover both fields, so the same shop with a different
 * rank is a different value.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.InterestedShopEntity

/**
 * 厳選・セット店舗のデータです。
 * @param shopId 厳選・セット店舗のID, Shop の ID
 * @param rank 表示順
 */
class InterestedShop(val shopId: Long, val rank: Int) {

    /**
     * @param entity 厳選・セットのAPIレスポンスのデータ
     */
    constructor(entity: InterestedShopEntity)
            : this(
            shopId = entity.shopId,
            rank = entity.rank)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterestedShop) return false

        if (shopId != other.shopId) return false
        if (rank != other.rank) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shopId.hashCode()
        // An Int hashes to its own value, so rank 3 gives 31 times the shop ID hash plus 3.
        result = 31 * result + rank.hashCode()
        return result
    }

    override fun toString(): String {
        return "InterestedShop(shopId=$shopId, rank=$rank)"
    }


}
