/*
 * Lets Gson read ProductCornerLayoutPattern from a JSON string. It compares the string with each
 * constant's SerializedName value, or with its plain name when there is no annotation, and falls
 * back to PLAIN when nothing matches.
 */
package jp.co.zenvera.android.bargain.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.enums.ProductCornerLayoutPattern
import java.lang.reflect.Type

class ProductCornerLayoutPatternAdapter : JsonDeserializer<ProductCornerLayoutPattern> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ProductCornerLayoutPattern {
        return ProductCornerLayoutPattern::class.java.enumConstants
            ?.map { ProductCornerLayoutPattern::class.java.getField(it.name) }
            ?.find {
                val jsonName = json.asString
                // The comparison is exact and case-sensitive. The first constant in declaration
                // order that matches wins.
                val fieldName = it.getAnnotation(SerializedName::class.java)?.value ?: it.name
                jsonName == fieldName
            }?.let { ProductCornerLayoutPattern.valueOf(it.name) }
            ?: ProductCornerLayoutPattern.PLAIN
    }
}
