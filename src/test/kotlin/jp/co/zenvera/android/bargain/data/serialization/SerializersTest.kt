/*
 * Decodes and encodes sample JSON with a Json set up like the app's default, to pin down how the
 * data layer's serializers treat values they do not know. The A/B test config, the corner enums
 * and the date serializers are checked in separate tests, and each unknown value is expected to
 * land on a fallback rather than throw.
 */
package jp.co.zenvera.android.bargain.data.serialization

import jp.co.zenvera.android.bargain.data.entity.remoteconfig.ABTestGroupEntity
import jp.co.zenvera.android.bargain.data.enums.CornerClassEnum
import jp.co.zenvera.android.bargain.data.enums.ProductCornerLayoutPattern
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTargetType
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTestName
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTesterScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class SerializersTest {

    // the app's default Json (data.di.SerializationModule)
    private val json = Json {
        // Keys the entities do not declare are skipped rather than failing the decode.
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }

    @Test
    fun abTestConfigDecodesWithDefaultsForUnknownValues() {
        val raw = """[
            {"title":"some_test","scope":"new_user","targets":[{"target":"B","rate":30},{"target":"Z","rate":70}]},
            {"title":"other","scope":"everyone","targets":[],"target_version_code":670001}
        ]"""
        val groups = json.decodeFromString(ListSerializer(ABTestGroupEntity.serializer()), raw)

        // The title some_test is not a known test name, so the name falls back to UNKNOWN.
        assertEquals(ABTestName.UNKNOWN, groups[0].name)
        assertEquals(ABTesterScope.NEW_USER, groups[0].scope)
        // Target Z is unknown and is expected to decode as A, with the list order kept.
        assertEquals(listOf(ABTargetType.B, ABTargetType.A), groups[0].targets.map { it.type })
        // The scope everyone is expected to decode as ALL, and target_version_code is read as
        // given.
        assertEquals(ABTesterScope.ALL, groups[1].scope)
        assertEquals(670001, groups[1].targetVersionCode)
        // Encoding writes the same lower-case string the decoder reads.
        assertEquals(
            "\"new_user\"",
            json.encodeToString(ABTesterScope.serializer(), ABTesterScope.NEW_USER)
        )
    }

    @Test
    fun enumSerializersFallBackToTheirDefault() {
        val corners = json.decodeFromString(
            ListSerializer(ProductCornerLayoutPatternSerializer),
            """["otoku_2col","Theme","grid"]"""
        )
        // otoku_2col and Theme match their constants; grid matches none and falls back to PLAIN.
        assertEquals(
            listOf(ProductCornerLayoutPattern.OTOKU_2COL, ProductCornerLayoutPattern.THEME, ProductCornerLayoutPattern.PLAIN),
            corners
        )
        // The full class-path string maps to CATEGORY; any other class name becomes UNKNOWN.
        assertEquals(
            listOf(CornerClassEnum.CATEGORY, CornerClassEnum.UNKNOWN),
            json.decodeFromString(
                ListSerializer(CornerClassEnum.serializer()),
                """["Bargain::FeaturedProductCorner::CategoryCorner","Bargain::Other"]"""
            )
        )
    }

    @Test
    fun dateSerializersRoundTripAndTreatBlankAsNull() {
        val text = "\"2024-05-01T10:00:00+09:00\""
        val time = json.decodeFromString(ZonedDateTimeSerializer, text)
        // The +09:00 offset is kept as a fixed offset, and encoding writes the same text back.
        assertEquals(ZonedDateTime.of(2024, 5, 1, 10, 0, 0, 0, ZoneOffset.ofHours(9)), time)
        assertEquals(text, json.encodeToString(ZonedDateTimeSerializer, time))

        // Both a string of one space and an empty string decode to null in the nullable
        // serializers, while a valid leap day parses normally.
        assertNull(json.decodeFromString(ZonedDateTimeNullableSerializer, "\" \""))
        assertNull(json.decodeFromString(LocalDateNullableSerializer, "\"\""))
        assertEquals(LocalDate.of(2024, 2, 29), json.decodeFromString(LocalDateNullableSerializer, "\"2024-02-29\""))
    }
}
