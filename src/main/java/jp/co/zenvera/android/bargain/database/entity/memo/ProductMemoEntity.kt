/*
 * Converts product memos between the ProductMemo model and rows of product_memos, with fromModel
 * used before writing and toModel after reading. The table always holds a viewOrder, while the
 * model may not, so the two directions are not exact mirrors.
 */
package jp.co.zenvera.android.bargain.database.entity.memo

import androidx.room.Entity
import androidx.room.PrimaryKey
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@Entity(tableName = "product_memos")
data class ProductMemoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val createdAt: LocalDateTime,
    val checkedAt: LocalDateTime?,
    val productName: String,
    val price: Int?,
    val includeTax: Boolean?,
    val shopId: Long,
    val shopName: String,
    val chainName: String,
    val productId: String,
    val imageUri: String?,
    val startsDate: LocalDate?,
    val endsDate: LocalDate?,
    val viewOrder: Int,
) {

    companion object {
        /**
         * A model whose viewOrder is null is stored as 0. After a round trip through toModel it
         * comes back as 0, not null; for example, a memo with viewOrder null saves as 0 and reads
         * back with viewOrder 0. price and includeTax may stay null in the row.
         */
        fun fromModel(model: ProductMemo): ProductMemoEntity {
            return ProductMemoEntity(
                id = model.id,
                createdAt = model.createdAt,
                checkedAt = model.checkedAt,
                productName = model.productName,
                price = model.price,
                includeTax = model.includeTax,
                shopId = model.shopId,
                shopName = model.shopName,
                chainName = model.chainName,
                productId = model.productId,
                imageUri = model.imageUri,
                startsDate = model.startsDate,
                endsDate = model.endsDate,
                viewOrder = model.viewOrder ?: 0
            )
        }
    }

    /**
     * viewOrder is non-null in the entity, so the model always receives a concrete order value
     * here.
     */
    fun toModel(): ProductMemo {
        return ProductMemo(
            id = id,
            shopId = shopId,
            createdAt = createdAt,
            checkedAt = checkedAt,
            productName = productName,
            price = price,
            includeTax = includeTax,
            shopName = shopName,
            chainName = chainName,
            productId = productId,
            imageUri = imageUri,
            startsDate = startsDate,
            endsDate = endsDate,
            viewOrder = viewOrder
        )
    }
}
