/*
 * Returns a per-install identifier, kept as UTF-8 text in a file named cdid under the app's files
 * directory. getCdid reads that file through loadCdid. When the file is missing or empty,
 * createCdid makes a new value and hands it to saveCdid for writing. It then returns that new
 * value.
 */
package jp.co.zenvera.android.bargain.client.util

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.io.FileNotFoundException
import java.nio.charset.Charset
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenvera.android.common.util.FileUtils

@Singleton
class CdidProviderImpl @Inject constructor() : CdidProvider {
    /**
     * The value always starts with "android:", so it is never empty and passes the check in
     * saveCdid.
     */
    private fun generateRawCdid(): String = String.format("android:%s", UUID.randomUUID().toString())

    private fun Context.filesDirOf(): File {
        return this.filesDir
    }

    private fun Context.cdidFilePath(): String {
        val filesDir = this.filesDirOf()
        return filesDir.path + File.separator + "cdid"
    }

    private fun Context.readCdidFile(): String? {
        val cdidFilePath = this.cdidFilePath()

        return try {
            FileUtils.readText(File(cdidFilePath), Charset.forName("utf-8"))
        } catch (e: FileNotFoundException) {
            null
        }
    }

    override fun getCdid(context: Context): String {
        var cdid = loadCdid(context)

        if (cdid != null) {
            // A stored but empty value is treated like a missing one and replaced by a fresh
            // identifier.
            if (TextUtils.isEmpty(cdid)) {
                cdid = createCdid(context)
            }
        }

        return cdid ?: createCdid(context)
    }

    fun createCdid(context: Context): String {
        val rawCdid = generateRawCdid()

        saveCdid(context, rawCdid)

        return rawCdid
    }

    fun loadCdid(context: Context): String? {
        return context.readCdidFile()
    }

    fun saveCdid(context: Context, rawCookpadDeviceId: String) {
        if (TextUtils.isEmpty(rawCookpadDeviceId)) {
            throw IllegalStateException("Can not write cookpadDeviceId when it is null or empty")
        }

        rawCookpadDeviceId
            .toByteArray(Charset.forName("utf-8"))
            .let { bytes ->
                context.cdidFilePath().let {
                    filePath ->

                    FileUtils.writeBytesAsync(filePath, bytes)
                }
            }
    }

    companion object
}
