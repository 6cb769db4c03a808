/*
 * Lets Gson read and write LocalDate as ISO year-month-day text through one shared formatter. On
 * read, blank strings become null.
 */
package jp.co.zenvera.android.bargain.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

class LocalDateAdapter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDate? {
        val text = json.asString
        // Blank text, whether empty or only whitespace, yields null instead of a parse error. Any
        // other text that does not fit the ISO pattern makes parse throw.
        return if (text.isBlank()) {
            null
        } else {
            formatter.parse(text, LocalDate.FROM)
        }
    }

    override fun serialize(src: LocalDate, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(formatter.format(src))

    companion object {
        // One formatter is shared by deserialize and serialize, so dates are written in the same
        // form they are read.
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
