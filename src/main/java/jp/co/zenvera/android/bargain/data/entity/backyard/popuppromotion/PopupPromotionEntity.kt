/*
 * Describes the decoded form of a promotion popup response using kotlinx.serialization, with
 * snake_case JSON keys mapped to camelCase properties through SerialName. Header, body and button
 * default to null, so a response may omit them, while image has no default and must be present.
 * Every action field is decoded by PopupPromotionActionEntitySerializer rather than the generated
 * serializer.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.popuppromotion

import jp.co.zenvera.android.bargain.data.entity.backyard.MediaEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.popuppromotion.serializer.PopupPromotionActionEntitySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * キャンペーンのお知らせポップアップのAPIレスポンス
 *
 * @property id ID
 * @property displayControlId 表示コントロールID
 * @property popupType タイプ
 * @property header 見出し（テキストなど）
 * @property image 画像
 * @property body 本文
 * @property button ボタン
 */
@Serializable
data class PopupPromotionEntity(
    val id: Long,
    @SerialName("display_control_id")
    val displayControlId: Long,
    @SerialName("popup_type")
    val popupType: String,
    val header: HeaderEntity? = null,
    val image: ImageEntity,
    val body: BodyEntity? = null,
    val button: ButtonEntity? = null,
) {
    /**
     * Title, iconText and action are non-null with no defaults, so a header object lacking any of
     * them fails to decode.
     */
    @Serializable
    data class HeaderEntity(
        val icon: MediaEntity?,
        @SerialName("icon_text")
        val iconText: String,
        val title: String,
        @Serializable(with = PopupPromotionActionEntitySerializer::class)
        val action: PopupPromotionActionEntity,
    )

    /**
     * Media is required here, and image itself is required above, so each popup carries media; its
     * action may be null.
     */
    @Serializable
    data class ImageEntity(
        val media: MediaEntity,
        @Serializable(with = PopupPromotionActionEntitySerializer::class)
        val action: PopupPromotionActionEntity?,
    )

    /**
     * Only title is non-null; description may be null.
     */
    @Serializable
    data class BodyEntity(
        val title: String,
        val description: String?,
    )

    /**
     * Unlike the image, a button's action is non-null, so a button always has an action.
     */
    @Serializable
    data class ButtonEntity(
        val text: String,
        @SerialName("sub_text")
        val subText: String?,
        @Serializable(with = PopupPromotionActionEntitySerializer::class)
        val action: PopupPromotionActionEntity,
    )
}
