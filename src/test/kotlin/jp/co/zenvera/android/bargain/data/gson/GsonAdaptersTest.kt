/*
 * Checks the custom Gson type adapters for dates, zoned timestamps and two enums by decoding a
 * holder object and encoding it back. Enum values are matched on their wire names: an unknown
 * label falls back to UNKNOWN and an unknown layout to PLAIN, while a blank date decodes to null.
 */
package jp.co.zenvera.android.bargain.data.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import jp.co.zenvera.android.bargain.data.enums.ProductCornerLayoutPattern
import jp.co.zenvera.android.bargain.model.enums.ProductLabelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class GsonAdaptersTest {

    /**
     * Every field is nullable, so a blank or absent value can decode to null without failing.
     */
    private class Holder(
        val day: LocalDate?,
        val at: ZonedDateTime?,
        val label: ProductLabelType?,
        val layout: ProductCornerLayoutPattern?,
    )

    // registered as data.di.GsonModule does
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        .registerTypeAdapter(ProductCornerLayoutPattern::class.java, ProductCornerLayoutPatternAdapter())
        .registerTypeAdapter(ProductLabelType::class.java, ProductLabelTypeAdapter())
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeAdapter())
        .create()

    @Test
    fun responseFieldsDecodeAndDatesRoundTrip() {
        val json = """{"day":"2024-05-01","at":"2024-05-01T10:00:00+09:00","label":"time_sale","layout":"otoku_3col"}"""
        val holder = gson.fromJson(json, Holder::class.java)
        assertEquals(LocalDate.of(2024, 5, 1), holder.day)
        assertEquals(ZonedDateTime.of(2024, 5, 1, 10, 0, 0, 0, ZoneOffset.ofHours(9)), holder.at)
        assertEquals(ProductLabelType.TIME_SALE, holder.label)
        assertEquals(ProductCornerLayoutPattern.OTOKU_3COL, holder.layout)

        /**
         * Encoding through the same adapters writes the date in ISO form and keeps the timestamp's
         * +09:00 offset.
         */
        val back = gson.toJsonTree(holder).asJsonObject
        assertEquals("2024-05-01", back["day"].asString)
        assertEquals("2024-05-01T10:00:00+09:00", back["at"].asString)
    }

    @Test
    fun unknownEnumsAndBlankDatesFallBack() {
        // An empty date string, a label value the enum does not know, and the layout constant's
        // own name instead of its wire name.
        val holder = gson.fromJson("""{"day":"","label":"flash","layout":"OTOKU_2COL"}""", Holder::class.java)
        // A blank date string decodes to null instead of throwing.
        assertNull(holder.day)
        // A label the adapter does not recognise maps to UNKNOWN.
        assertEquals(ProductLabelType.UNKNOWN, holder.label)
        // matched on the wire name only, so the constant's own spelling is unknown too
        assertEquals(ProductCornerLayoutPattern.PLAIN, holder.layout)
    }
}
