/*
 * Checks how FcmPush reads the data map of a RemoteMessage. Numeric and enum fields are parsed
 * with fallbacks instead of failing, and the SubCategory serializer maps wire text to enum values
 * in both directions. The first test builds a message with the keys a local coupon push carries.
 * The second feeds values that cannot be parsed, plus a message with no data at all.
 */
package jp.co.zenvera.android.bargain.model

import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FcmPushTest {

    @Test
    fun localCouponPushParsesAsTheWorkerBuildsIt() {
        // The id "coupon_42" is not a number, so the assertion below expects push.id to fall back
        // to 0 rather than throw.
        val push = FcmPush(
            RemoteMessage.Builder("local_coupon")
                .addData("id", "coupon_42")
                .addData("subCategory", FcmPush.SubCategory.COUPON_LOCAL_PUSH.mappingText)
                .addData("zenvera-startedAt", "2024-05-01T10:00:00+09:00")
                .addData("zenvera-endedAt", "2024-05-02T10:00:00+09:00")
                .addData("zenvera-shopId", "9451")
                .addData("zenvera-contentId", "c-1")
                .addData("title", "t")
                .build()
        )
        assertEquals(0, push.id) // non-numeric id
        assertEquals(FcmPush.SubCategory.COUPON_LOCAL_PUSH, push.subCategory)
        // No "tag" key is sent, so the tag is taken from the sub-category's mappingText.
        assertEquals("coupon_local_push", push.tag) // no tag: the sub-category's text
        assertEquals(9451L, push.shopId)
        assertEquals("2024-05-01T10:00:00+09:00", push.startedAt)
        assertEquals("c-1", push.contentId)
        assertEquals("t", push.title)
        // Keys that are absent give different defaults: message reads as an empty string, while
        // url reads as null.
        assertEquals("", push.message)
        assertNull(push.url)
    }

    @Test
    fun unknownOrMissingValuesFallBack() {
        val push = FcmPush(
            RemoteMessage.Builder("x")
                .addData("subCategory", "Morning")
                .addData("zenvera-shopId", "abc")
                .addData("minVersion", "670001")
                .build()
        )
        assertEquals(FcmPush.SubCategory.UNKNOWN, push.subCategory)
        assertNull(push.shopId)
        assertEquals(670001, push.minVersion)
        // A message with no subCategory key at all also resolves to UNKNOWN.
        assertEquals(FcmPush.SubCategory.UNKNOWN, FcmPush(RemoteMessage.Builder("x").build()).subCategory)

        val serializer = ListSerializer(FcmPush.SubCategory.SubCategorySerializer)
        // The wire text "announcement" decodes to SHOP_ANNOUNCE, so wire text and enum name can
        // differ. The unmatched "other" decodes to UNKNOWN.
        val decoded = Json.decodeFromString(serializer, """["night","announcement","other"]""")
        assertEquals(
            listOf(FcmPush.SubCategory.NIGHT, FcmPush.SubCategory.SHOP_ANNOUNCE, FcmPush.SubCategory.UNKNOWN),
            decoded
        )
        // Encoding does not restore unknown input: UNKNOWN is written as "unknown", not as the
        // "other" that was read.
        assertEquals("""["night","announcement","unknown"]""", Json.encodeToString(serializer, decoded))
    }
}
