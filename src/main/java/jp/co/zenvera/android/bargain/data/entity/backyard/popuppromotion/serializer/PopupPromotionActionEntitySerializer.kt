/*
 * Picks the concrete action subtype during JSON decoding. It reads the action_name field of each
 * action object, then decodes the whole object with the serializer of the matching subtype.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.popuppromotion.serializer

import jp.co.zenvera.android.bargain.data.entity.backyard.popuppromotion.PopupPromotionActionEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object PopupPromotionActionEntitySerializer :
    JsonContentPolymorphicSerializer<PopupPromotionActionEntity>(PopupPromotionActionEntity::class) {

    /**
     * A missing action_name, or any name not listed, falls to the else branch and selects
     * UnknownAction, so new server actions decode without error. jsonObject throws if the element
     * is not a JSON object.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PopupPromotionActionEntity> {
        return when (val actionName =
            element.jsonObject["action_name"]?.jsonPrimitive?.content ?: "") {
            "open_shop" -> PopupPromotionActionEntity.OpenShopAction.serializer()
            "open_shop_search" -> PopupPromotionActionEntity.OpenShopSearchAction.serializer()
            "open_web_page" -> PopupPromotionActionEntity.OpenWebPageAction.serializer()
            "follow_shop" -> PopupPromotionActionEntity.FollowShopAction.serializer()
            else -> PopupPromotionActionEntity.UnknownAction.serializer()
        }
    }
}
