/*
 * Checks SharePrefCache against the raw entries it writes to the "ssbp_cache" preferences.
 * storeEncrypt must never keep the plain secret, and getDecrypt must give an empty result for
 * altered or missing entries. storeJson followed by get must return elements of their own type, so
 * they compare equal to the originals.
 */
package jp.dormelix.ssbp.core.cache

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Base64
import jp.dormelix.ssbp.core.model.SSBPOfferLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SharePrefCacheTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Opens the same preferences file the cache writes to, so the test can read and overwrite the
     * stored strings directly.
     */
    private val prefs = context.getSharedPreferences("ssbp_cache", Context.MODE_PRIVATE)

    @Test
    fun secretsAreStoredEncryptedAndOnlyIntactOnesDecrypt() {
        SharePrefCache(context).storeEncrypt("csv_config:secret_key", "s3cret-value")

        val stored = prefs.getString("csv_config:secret_key", null)!!
        assertFalse(stored.contains("s3cret-value"))
        // A new store derives the same key again from the kept salt.
        assertEquals("s3cret-value", SharePrefCache(context).getDecrypt("csv_config:secret_key"))

        // Decodes the stored Base64, adds one to its last byte and re-encodes it; decrypting this
        // altered value must give an empty string.
        val tampered = Base64.getDecoder().decode(stored).also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }
        prefs.edit().putString("csv_config:secret_key", Base64.getEncoder().encodeToString(tampered)).commit()
        assertEquals("", SharePrefCache(context).getDecrypt("csv_config:secret_key"))
        assertEquals("", SharePrefCache(context).getDecrypt("never:stored"))
    }

    @Test
    fun storedListsComeBackAsTheirTypeSoSentLogsCanBeRemoved() {
        val cache = SharePrefCache(context)
        val sent = SSBPOfferLog().apply { setType(1); setOfferId("o1"); setGetTimestamp("2024-05-01 00:00:00") }
        val kept = SSBPOfferLog().apply { setType(2); setOfferId("o2") }
        cache.storeJson("ssbp:offer_logs", listOf(sent, kept))

        val logs: MutableList<SSBPOfferLog> = cache.get("ssbp:offer_logs")
        // remove succeeds only if get rebuilt SSBPOfferLog objects equal to the one stored, not
        // generic parsed objects.
        assertTrue(logs.remove(sent))
        assertEquals(listOf(kept), logs)
    }
}
