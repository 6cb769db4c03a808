/*
 * Lets Gson read ProductLabelType from a JSON string. It compares the string with each constant's
 * SerializedName value or plain name, and returns UNKNOWN when none matches.
 */
package jp.co.zenvera.android.bargain.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.model.enums.ProductLabelType
import java.lang.reflect.Type

class ProductLabelTypeAdapter : JsonDeserializer<ProductLabelType> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ProductLabelType {
        // Each constant's static field is looked up by name so its SerializedName annotation can
        // be read. valueOf then maps the matched field back to its constant.
        return ProductLabelType::class.java.enumConstants
            ?.map { ProductLabelType::class.java.getField(it.name) }
            ?.find {
                val jsonName = json.asString
                val fieldName = it.getAnnotation(SerializedName::class.java)?.value ?: it.name
                jsonName == fieldName
            }?.let { ProductLabelType.valueOf(it.name) }
            ?: ProductLabelType.UNKNOWN
    }
}
