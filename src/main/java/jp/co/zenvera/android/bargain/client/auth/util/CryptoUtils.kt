/*
 * Signs a body string with HMAC-SHA256 under a key string and returns the 32-byte MAC as 64
 * lowercase hex characters. toHex writes two characters per byte, and hmacSha256 logs the JCA
 * exceptions it catches through Timber and returns an empty string instead.
 */
package jp.co.zenvera.android.bargain.client.auth.util

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import timber.log.Timber

internal object CryptoUtils {

    private val TAG = CryptoUtils::class.java.simpleName

    private fun toHex(data: ByteArray): String {
        val HEX_DIGITS = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f'
        )

        // 各バイトを小文字の16進数2桁に変換
        fun ByteArray.toHex() = run {
            val result = CharArray(size shl 1)
            var index = 0
            for (byte in this) {
                // The infix calls run left to right, so this is (byte and 0xf0) ushr 4, the high
                // nibble. For byte 0xA7 (-89 as Int) that is 0xA0 ushr 4 = 10, giving 'a', and the
                // next line's 0x07 gives '7'.
                result[index++] = HEX_DIGITS[byte.toInt() and 0xf0 ushr 4]
                result[index++] = HEX_DIGITS[byte.toInt() and 0x0f]
            }
            String(result)
        }

        return data.toHex()
    }

    fun hmacSha256(key: String, body: String): String {
        try {
            val mac: Mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.toByteArray(), mac.algorithm))
            return toHex(mac.doFinal(body.toByteArray()))
        } catch (e: NoSuchAlgorithmException) {
            Timber.tag(TAG).d(e)
        } catch (e: InvalidKeyException) {
            Timber.tag(TAG).d(e)
        } catch (e: UnsupportedEncodingException) {
            Timber.tag(TAG).d(e)
        }
        return ""
    }
}
