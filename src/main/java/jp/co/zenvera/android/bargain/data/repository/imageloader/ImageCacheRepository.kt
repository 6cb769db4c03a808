/*
 * Defines tags whose strings key the image cache lookups and cleanup.
 */
package jp.co.zenvera.android.bargain.data.repository.imageloader

interface ImageCacheRepository {

    enum class ImageCacheTag(private val tag: String) {
        RECIPE_CARD("recipe_card");

        fun getTag() = tag
    }
}
