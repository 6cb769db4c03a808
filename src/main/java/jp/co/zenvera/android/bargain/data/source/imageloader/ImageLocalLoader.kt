/*
 * Keeps a per-tag disk cache of images under one parent directory. getCachedFile maps a URL to a
 * file in the tag's folder and stamps its modification time. cleanUpCacheIfNeeded later uses those
 * times to evict the least recently touched files once the folder exceeds 50 MB.
 */
package jp.co.zenvera.android.bargain.data.source.imageloader

import android.util.Base64
import java.io.File
import java.net.URI
import javax.inject.Inject

class ImageLocalLoader @Inject constructor(
    private val cacheParentDir: File
) : ImageLoader {

    companion object {
        private const val CACHE_MAX_SIZE = 50 * 1024 * 1024 // 50 MB
    }

    override suspend fun cleanUpCacheIfNeeded(tag: String) {
        val tagDir = getTagDir(tag).listFiles() ?: return

        if (tagDir.isEmpty()) return

        // 如果当前大小过大的话
        val tagSize = tagDir.fold(0L) { acc, file -> acc + file.length() }
        if (tagSize > CACHE_MAX_SIZE) {
            var totalSize = 0L

            // Files are taken oldest first, and each is deleted before the check, so the file that
            // brings the total under the cap is removed too. For example, 60 MB with files of 8
            // and 5 MB deletes both, leaving 47 MB.
            tagDir.sortedBy { it.lastModified() }
                .takeWhile { file ->
                    val size = file.length()
                    val deleted = file.delete()

                    if (deleted) {
                        totalSize += size
                    }

                    return@takeWhile (tagSize - totalSize) > CACHE_MAX_SIZE
                }
        }
    }

    override suspend fun getCachedFile(tag: String, url: String): File {
        return touchCacheFile(tag, encodeFileName(url))
    }

    private fun touchCacheFile(tag: String, filename: String) =
        File(getTagDir(tag), filename)
            .apply { setLastModified(System.currentTimeMillis()) }

    /**
     * Drops everything up to the path's first slash, then replaces '/' in the Base64 text so the
     * name has no path separators.
     */
    private fun encodeFileName(url: String) = URI(url).path
        .let { it.substring(it.indexOf("/") + 1) }
        .toByteArray()
        .let { Base64.encodeToString(it, Base64.DEFAULT).replace('/', '_') }

    private fun getTagDir(tag: String): File = File(cacheParentDir, tag)
        .also {
            if (!it.exists()) {
                if (it.isFile) {
                    it.delete()
                }

                it.mkdir()
            }
        }
}
