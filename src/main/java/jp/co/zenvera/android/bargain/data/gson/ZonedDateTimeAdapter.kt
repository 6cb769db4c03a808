/*
 * Lets Gson read and write ZonedDateTime as ISO zoned date-time text, an offset plus an optional
 * bracketed region ID, through one shared formatter.
 */
package jp.co.zenvera.android.bargain.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

class ZonedDateTimeAdapter : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ZonedDateTime {
        // Blank or malformed text is not turned into null here; parse throws instead. Every value
        // read must therefore include an offset.
        return formatter.parse(json.asString, ZonedDateTime.FROM)
    }

    override fun serialize(src: ZonedDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(formatter.format(src))
    }

    companion object {
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
    }
}
