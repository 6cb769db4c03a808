/*
 * Default bodies throw NotImplementedError, so an implementation overrides only the operations it
 * supports.
 */
package jp.co.zenvera.android.bargain.data.source.imageloader

import java.io.File

interface ImageLoader {
    suspend fun cleanUpCacheIfNeeded(tag: String): Unit = TODO()

    suspend fun getCachedFile(tag: String, url: String): File = TODO()

    suspend fun fetchAndWriteFile(outputFile: File, url: String): Unit = TODO()
}
