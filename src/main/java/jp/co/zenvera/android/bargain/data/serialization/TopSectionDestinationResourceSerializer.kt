/*
 * Picks the concrete Resource subtype for a JSON object by which keys it has, looking only at key
 * presence and never at the values.
 */
package jp.co.zenvera.android.bargain.data.serialization

import jp.co.zenvera.android.bargain.data.entity.backyard.TopSectionContentEntity.DestinationEntity.RecipeResource
import jp.co.zenvera.android.bargain.data.entity.backyard.TopSectionContentEntity.DestinationEntity.Resource
import jp.co.zenvera.android.bargain.data.entity.backyard.TopSectionContentEntity.DestinationEntity.ShopResource
import jp.co.zenvera.android.bargain.data.entity.backyard.TopSectionContentEntity.DestinationEntity.UnknownResource
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object TopSectionDestinationResourceSerializer : JsonContentPolymorphicSerializer<Resource>(
  Resource::class
) {

  override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Resource> {
    // Order matters: an object holding both "shop" and "recipe" becomes ShopResource, and one with
    // neither becomes UnknownResource. A non-object element throws IllegalArgumentException from
    // jsonObject.
    return when {
      element.jsonObject.containsKey("shop") -> ShopResource.serializer()
      element.jsonObject.containsKey("recipe") -> RecipeResource.serializer()
      else -> UnknownResource.serializer()
    }
  }
}
