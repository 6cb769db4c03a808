/*
 * Models the actions a popup promotion can carry as a sealed hierarchy. Each concrete action pairs
 * an action name with a typed content payload, and UnknownAction carries only the name.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.popuppromotion

import jp.co.zenvera.android.bargain.data.entity.backyard.popuppromotion.serializer.PopupPromotionActionEntitySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding of the base type go through the custom serializer named here, not
 * kotlinx's default sealed-class handling.
 */
@Serializable(with = PopupPromotionActionEntitySerializer::class)
sealed class PopupPromotionActionEntity {
    /**
     * Every subtype binds this to the JSON key action_name.
     */
    abstract val actionName: String

    /**
     * FollowShopAction and OpenShopAction have identical Content shapes (shop_id as Long), so only
     * the subclass tells them apart.
     */
    @Serializable
    data class FollowShopAction(
        @SerialName("action_name") override val actionName: String,
        val content: Content
    ) : PopupPromotionActionEntity() {
        @Serializable
        data class Content(
            @SerialName("shop_id") val shopId: Long
        )
    }

    @Serializable
    data class OpenShopAction(
        @SerialName("action_name") override val actionName: String,
        val content: Content
    ) : PopupPromotionActionEntity() {
        @Serializable
        data class Content(
            @SerialName("shop_id") val shopId: Long
        )
    }

    @Serializable
    data class OpenShopSearchAction(
        @SerialName("action_name") override val actionName: String,
        val content: Content
    ) : PopupPromotionActionEntity() {
        @Serializable
        data class Content(
            val keyword: String
        )
    }

    @Serializable
    data class OpenWebPageAction(
        @SerialName("action_name") override val actionName: String,
        val content: Content
    ) : PopupPromotionActionEntity() {
        @Serializable
        data class Content(
            val url: String
        )
    }

    @Serializable
    data class UnknownAction(@SerialName("action_name") override val actionName: String = "unknown") : PopupPromotionActionEntity()
}
