/*
 * Holds a booklet's id, title, validity period, page, web URL and image URL. It can be built
 * directly or from a BookletEntity. Equality and hashing use all seven fields.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.BookletEntity
import org.threeten.bp.ZonedDateTime

/**
 * ブックレット
 */
class Booklet(
        val id: Long,
        val title: String,
        val startedAt: ZonedDateTime,
        val endedAt: ZonedDateTime,
        private val page: Int,
        val webUrl: String,
        val imageUrl: String?
) {

    /**
     * When the media URL is null, imageUrl becomes an empty string. Booklets built from an entity
     * therefore never have a null imageUrl, whereas the primary constructor accepts null.
     */
    constructor(entity: BookletEntity) : this(
            id = entity.id,
            title = entity.title,
            startedAt = entity.startedAt,
            endedAt = entity.endedAt,
            page = entity.page,
            webUrl = entity.webUrl,
            imageUrl = entity.media.url ?: ""
    )

    /**
     * page is private but is still compared, so two booklets that differ only in page are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Booklet) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (startedAt != other.startedAt) return false
        if (endedAt != other.endedAt) return false
        if (page != other.page) return false
        if (webUrl != other.webUrl) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    /**
     * Uses the same seven fields as equals, and a null imageUrl hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + startedAt.hashCode()
        result = 31 * result + endedAt.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + webUrl.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Booklet(id=$id, title=$title, startedAt=$startedAt, endedAt=$endedAt, page=$page, webUrl=$webUrl, imageUrl=$imageUrl)"
    }
}
