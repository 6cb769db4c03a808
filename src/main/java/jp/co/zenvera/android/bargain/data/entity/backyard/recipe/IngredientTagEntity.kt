package jp.co.zenvera.android.bargain.data.entity.backyard.recipe

import jp.co.zenvera.android.bargain.data.entity.backyard.MediaEntity
import kotlinx.serialization.Serializable

/**
 * 食材タグを表す Entity クラス
 */
@Serializable
data class IngredientTagEntity(
    val id: Long,
    val name: String,
    val media: MediaEntity? = null,
)
