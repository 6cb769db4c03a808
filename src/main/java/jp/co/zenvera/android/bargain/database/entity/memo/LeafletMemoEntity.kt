/*
 * Maps a leaflet memo between the LeafletMemo model and a row of leaflet_memos. fromModel copies
 * the twelve fields into a new entity before it is written, and toModel copies them back after a
 * read. Both directions pass every field by name, so a new column must be added to the constructor
 * and to both methods.
 */
package jp.co.zenvera.android.bargain.database.entity.memo

import android.graphics.RectF
import androidx.room.Entity
import androidx.room.PrimaryKey
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@Entity(tableName = "leaflet_memos")
data class LeafletMemoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val createdAt: LocalDateTime,
    val checkedAt: LocalDateTime?,
    val shopId: Long,
    val shopName: String,
    val chainName: String,
    val productId: String,
    val startsDate: LocalDate?,
    val endsDate: LocalDate?,
    val imageUri: String,
    val crop: RectF?,
    val leafletProductId: String?,
) {
    /**
     * The crop rectangle is stored in the column crop as text through the type converters.
     */
    companion object {
        /**
         * The model's id is passed unchanged. With autoGenerate, Room treats an id of 0 as unset
         * on insert and assigns a new key, while a nonzero id refers to an existing row.
         */
        fun fromModel(model: LeafletMemo): LeafletMemoEntity {
            return LeafletMemoEntity(
                id = model.id,
                createdAt = model.createdAt,
                checkedAt = model.checkedAt,
                shopId = model.shopId,
                shopName = model.shopName,
                chainName = model.chainName,
                productId = model.productId,
                startsDate = model.startsDate,
                endsDate = model.endsDate,
                imageUri = model.imageUri,
                crop = model.crop,
                leafletProductId = model.leafletProductId
            )
        }
    }

    fun toModel(): LeafletMemo {
        return LeafletMemo(
            id = id,
            shopId = shopId,
            createdAt = createdAt,
            checkedAt = checkedAt,
            imageUri = imageUri,
            shopName = shopName,
            chainName = chainName,
            productId = productId,
            startsDate = startsDate,
            endsDate = endsDate,
            crop = crop,
            leafletProductId = leafletProductId
        )
    }
}
