/*
 * Keeps leaflet images in a leaflet folder under the given cache directory, one file per
 * URL-encoded URL. It trims the folder back to 50 MB by deleting the least recently used files
 * first.
 */
package jp.co.zenvera.android.bargain.data.source.leaflet

import jp.co.zenvera.android.common.extension.urlEncode
import java.io.File
import javax.inject.Inject

internal class LeafletImageLocalDataSource @Inject constructor(cacheParentDir: File) : LeafletImageDataSource {
    private val cacheDir = File(cacheParentDir, "leaflet").apply {
        if (!this.exists()) {
            if (isFile) {
                delete()
            }

            mkdir()
        }
    }

    private fun getCacheFile(url: String): File? {
        // Looking up a file stamps its modification time with the current time, and the
        // oldest-first eviction below sorts on that time.
        return File(cacheDir, url.urlEncode()).also {
            it.setLastModified(System.currentTimeMillis())
        }
    }

    override suspend fun writeToLeafletImageFile(url: String, outputFile: File) {
        throw UnsupportedOperationException()
    }

    override fun getImageFile(url: String): File? {
        return getCacheFile(url)
    }

    override fun cleanUpCacheIfNeeded() {
        val files = cacheDir.listFiles() ?: return
        if (files.isEmpty()) {
            return
        }

        val currentSize = files.map { it.length() }.reduce { acc, length -> acc + length }
        if (currentSize > MAX_CACHE_SIZE_BYTES) {
            var deletedSize = 0L
            // Oldest files are deleted first until the total drops to the limit. For example, 60
            // MB with oldest files of 4 MB and 7 MB stops after both, at 49 MB. A file that fails
            // to delete is not subtracted.
            files.sortedBy { it.lastModified() }.forEach { file ->
                val length = file.length()
                if (file.delete()) {
                    deletedSize += length
                }

                if (currentSize - deletedSize <= MAX_CACHE_SIZE_BYTES) {
                    return
                }
            }
        }
    }

    companion object {
        internal const val MAX_CACHE_SIZE_BYTES = 50L * 1024 * 1024 // 50MB
    }
}
