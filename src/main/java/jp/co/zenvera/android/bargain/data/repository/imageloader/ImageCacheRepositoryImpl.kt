/*
 * Returns a local file path for an image URL. It serves the cached copy when one exists and
 * otherwise downloads the image into that same file. For jpg URLs, a cached file is first checked
 * for its start and end markers, and a broken one is deleted so it is downloaded again.
 */
package jp.co.zenvera.android.bargain.data.repository.imageloader

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import android.webkit.MimeTypeMap
import java.io.File
import java.io.RandomAccessFile
import jp.co.zenvera.android.bargain.data.source.imageloader.ImageLoader
import jp.co.zenvera.android.common.extension.withIoContext
import javax.inject.Inject

class ImageCacheRepositoryImpl @Inject constructor(
    @Local private val imageLocalLoader: ImageLoader,
    @Remote private val imageRemoteLoader: ImageLoader
) : ImageCacheRepository {

    /**
     * Only the extension "jpg" matches, so URLs ending in jpeg skip the check.
     */
    private fun isJpegUrl(url: String): Boolean =
        MimeTypeMap.getFileExtensionFromUrl(url) == "jpg"

    /**
     * Compares the first two and last two bytes with the markers. For a 10-byte file, the tail is
     * read after seeking to offset 8, which gives bytes 8 and 9.
     */
    private suspend fun File.validateJpeg(): Boolean = withIoContext {
        RandomAccessFile(this@validateJpeg, "r").use {
            val header = ByteArray(2)
            it.read(header, 0, 2)
            if (!header.contentEquals(JPEG_START_MARKER)) {
                return@use false
            }
            val tail = ByteArray(2)
            it.seek(this@validateJpeg.length() - 2)
            it.read(tail, 0, 2)
            tail.contentEquals(JPEG_END_MARKER)
        }
    }

    suspend fun loadImage(imageCacheTag: ImageCacheRepository.ImageCacheTag, url: String): String {
        val useImageCache = imageCacheTag.getTag()
        var file = imageLocalLoader.getCachedFile(useImageCache, url)
        // 壊れたJPEGのキャッシュは削除して再取得する
        if (isJpegUrl(url) && file.exists()) {
            if (!file.validateJpeg()) {
                withIoContext { file.delete() }
            }
        }
        if (file.exists()) {
            return file.absolutePath
        }
        try {
            imageLocalLoader.cleanUpCacheIfNeeded(useImageCache)
        } catch (e: Exception) {
            file.delete()
            throw e
        }
        // On failure the file is deleted and the exception rethrown, so a partial download is
        // never served later as a cache hit.
        try {
            imageRemoteLoader.fetchAndWriteFile(file, url)
        } catch (e: Exception) {
            file.delete()
            throw e
        }
        return file.absolutePath
    }

    companion object {
        private val JPEG_START_MARKER = byteArrayOf(0xFF.toByte(), 0xD8.toByte())
        private val JPEG_END_MARKER = byteArrayOf(0xFF.toByte(), 0xD9.toByte())
    }
}
