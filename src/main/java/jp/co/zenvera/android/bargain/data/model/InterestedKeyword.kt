/*
 * Holds a keyword ID and name, both private and set to default values. Equality and hashing use
 * both fields, so two instances left at their defaults compare equal.
 */
package jp.co.zenvera.android.bargain.data.model

class InterestedKeyword {
    private var id: Long = 0L
    private var name: String = ""
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterestedKeyword) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "InterestedKeyword(id=$id, name=$name)"
    }
}
