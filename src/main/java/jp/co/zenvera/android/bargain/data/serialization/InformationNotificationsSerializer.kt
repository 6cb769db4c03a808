/*
 * Chooses the concrete DestinationEntity subtype for a JSON object from the string in its
 * "category" field, before the object itself is decoded.
 */
package jp.co.zenvera.android.bargain.data.serialization

import jp.co.zenvera.android.bargain.data.entity.backyard.informationnotification.InformationNotificationsEntity.DestinationEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object InformationNotificationsSerializer {

  object DestinationSerializer : JsonContentPolymorphicSerializer<DestinationEntity>(
    DestinationEntity::class
  ) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<DestinationEntity> {
      // Comparison is case-sensitive. A missing or JSON-null category gives Unknown. A non-object
      // element, or a category that is an object or array, throws IllegalArgumentException.
      return when (element.jsonObject["category"]?.jsonPrimitive?.contentOrNull) {
        "text" -> DestinationEntity.Text.serializer()
        "web" -> DestinationEntity.Web.serializer()
        "garapon" -> DestinationEntity.Garapon.serializer()

        else -> DestinationEntity.Unknown.serializer()
      }
    }
  }
}
