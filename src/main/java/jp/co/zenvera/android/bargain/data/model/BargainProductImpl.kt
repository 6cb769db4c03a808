/*
 * Holds one BargainProduct. Equality and hashing use all seven properties, and the hash treats a
 * null property as 0.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.ProductLabel
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import org.threeten.bp.LocalDate

class BargainProductImpl(
        override val id: String,
        override val type: ProductType,
        override val startDate: LocalDate?,
        override val endDate: LocalDate?,
        override val title: String?,
        override var label: ProductLabel?,
        override val shop: ShopModel?
) : BargainProduct {

    /**
     * The class check requires another BargainProductImpl, so a different BargainProduct
     * implementation with identical values is never equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BargainProductImpl) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (title != other.title) return false
        if (label != other.label) return false
        if (shop != other.shop) return false

        return true
    }

    /**
     * Combines the same fields as equals, each multiplied in with 31. Any field added to equals
     * must also be added here. Because label is a var, changing it alters the hash, which strands
     * the object if it sits in a hash-based set or is a map key.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (shop?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every property, including the nested label and shop through their own toString.
        return "BargainProductImpl(id=$id, type=$type, startDate=$startDate, endDate=$endDate, title=$title, label=$label, shop=$shop)"
    }
}
