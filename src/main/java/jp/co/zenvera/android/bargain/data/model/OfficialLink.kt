/*
 * Models an official link with an id, display text, type and URL, built from an OfficialLinkEntity
 * by copying those four fields. Equality, hashing and toString are written by hand over the same
 * four fields. The nested Type enum maps lower-case JSON values to its constants through Gson's
 * SerializedName.
 */
package jp.co.zenvera.android.bargain.data.model

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.entity.backyard.OfficialLinkEntity

class OfficialLink(
    val id: Long,
    val text: String,
    val type: Type,
    val url: String
) {

    constructor(entity: OfficialLinkEntity) : this(
        id = entity.id,
        text = entity.text,
        type = entity.type,
        url = entity.url
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfficialLink) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, using the same four fields as
     * equals, so equal links always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfficialLink(id=$id, text=$text, type=$type, url=$url)"
    }

    enum class Type {

        @SerializedName("featured_product")
        FEATURED_PRODUCT,

        @SerializedName("leaflet")
        LEAFLET,

        @SerializedName("event")
        EVENT,

        @SerializedName("other")
        OTHER

    }

}
