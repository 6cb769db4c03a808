/*
 * Offers small file helpers. They ensure a named directory exists under the app cache, read a
 * whole file as text, and write bytes either on the calling thread or on a new background thread
 * that reports through callbacks.
 */
package jp.co.zenvera.android.common.util

import android.content.Context

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

import kotlin.concurrent.thread

object FileUtils {
    /**
     * cacheディレクトリを元にしたファイルを取得します。
     * @param context
     * @param directoryName
     * @return File
     */
    fun getOrCreateCacheDirectory(context: Context, directoryName: String): File {
        val cacheDir = context.cacheDir
        val dataDir = File(cacheDir, directoryName)
        // A plain file holding the name would make mkdirs fail, so it is deleted before the
        // directory is created.
        if (dataDir.exists() && !dataDir.isDirectory) {
            dataDir.delete()
        }
        if (!dataDir.exists()) {
            dataDir.mkdirs()
        }
        return dataDir
    }

    /**
     * Fileを読み込む
     * @param file File
     * @return String
     */
    fun readText(file: File, charset: Charset): String {
        val reader = file.reader(charset).buffered()
        // use closes the reader even when reading throws.
        return reader.use { it.readText() }
    }

    // Fileに出力
    fun writeBytes(content: ByteArray, file: File) {
        FileOutputStream(file).use {
            it.write(content)
            it.flush()
        }
    }

    // Fileに出力(非ブロッキング)
    fun writeBytesAsync(
        filePath: String,
        content: ByteArray,
        // Fileに出力後実行する
        success: (filePath: String, content: ByteArray) -> Unit = { _, _ -> },
        failed: (e: Exception) -> Unit = { e -> }
    ) {
        // Each call starts a new thread, and both callbacks run on that thread rather than the
        // caller's, so they must not touch views directly.
        thread {
            try {
                writeBytes(content, File(filePath))
                success(filePath, content)
            } catch (e: IOException) {
                failed(e)
            }
        }
    }
}
