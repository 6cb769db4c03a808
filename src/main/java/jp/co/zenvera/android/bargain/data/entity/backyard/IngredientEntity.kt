/*
 * Holds an ingredient that Gson fills from JSON. The quantity is kept as free text, not a number.
 * The fields are private, so only equals, hashCode and toString read them, all over the same three
 * fields.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

class IngredientEntity(

    @SerializedName("id")
    private var id: Int,

    @SerializedName("name")
    private var name: String,

    @SerializedName("quantity")
    private var quantity: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IngredientEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (quantity != other.quantity) return false

        return true
    }

    /**
     * For id = 2, a name hash of n and a quantity hash of q, the result is (31 * 2 + n) * 31 + q.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + quantity.hashCode()
        return result
    }

    override fun toString(): String {
        return "IngredientEntity(id=$id, name=$name, quantity=$quantity)"
    }
}
