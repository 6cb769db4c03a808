/*
 * Builds one user-agent string per instance and logs it once at construction. It joins the package
 * name and version code, the SDK level, the device model and a normalized carrier name with "; ".
 * The carrier comes from TelephonyManager's network operator name. Known names are swapped for
 * aliases, then the result is URL-encoded and upper-cased. getUserAgent returns the stored string
 * unchanged.
 */
package jp.co.zenvera.android.bargain.client.plugin

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Pair
import androidx.core.content.ContextCompat
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.di.VersionCode
import timber.log.Timber

@Singleton
class UserAgent @Inject constructor(
    application: Application,
    @VersionCode versionCode: Int
) {
    /**
     * Shaped like "<package>/<versionCode>; Android/<sdk>; <model>; <CARRIER>".
     */
    private val userAgentString =
        TextUtils.join(
            "; ",
            arrayOf(
                "${application.packageName}/$versionCode",
                "Android/${Build.VERSION.SDK_INT}",
                Build.MODEL,
                resolveCarrierName(application)
            )
        )

    fun getUserAgent(): String = userAgentString

    /**
     * Falls back to "no-carrier" when the TelephonyManager service or its operator name is
     * unavailable.
     */
    private fun resolveCarrierName(context: Context): String =
        ContextCompat.getSystemService(context, TelephonyManager::class.java)?.networkOperatorName
            ?.let {
                normalizeCarrierName(it)
            } ?: "no-carrier"

    private val logger: Timber.Tree
        get() = Timber.tag("UserAgent")

    /**
     * A blank or null name becomes "no-carrier". Aliases match the raw name or its URL-encoded
     * form. The fold ignores its accumulator, so the last matching alias wins, and with no match
     * the original name is kept. For example, "KDDI+" matches the third pair and yields "KDDI".
     */
    private fun normalizeCarrierName(carrier: String?): String =
        if (carrier.isNullOrBlank())
            "no-carrier"
        else
            carrierOperatorAliases.filter { carrier == it.first || carrier.urlEncode() == it.first }
                .fold(carrier) { current, alias ->
                    alias.second
                }
                .urlEncode()
                .uppercase(Locale.ENGLISH)

    /**
     * URLEncoder uses form encoding, so a space becomes "+" and non-ASCII characters become
     * percent escapes.
     */
    private fun String.urlEncode() =
        try {
            URLEncoder.encode(this, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            logger.d(e)
            throw e
        }

    companion object {
        private val carrierOperatorAliases = listOf(
            Pair("ソフトバンクモバイル", "SOFTBANK"),
            Pair("KDDI++++++++", "KDDI"),
            Pair("KDDI+", "KDDI")
        )
    }


    /**
     * Runs after userAgentString is assigned, because initializers run in declaration order.
     */
    init {
        logger.d(userAgentString)
    }
}
