/*
 * Returns a cached file for a leaflet image URL and downloads the image only when no usable cached
 * copy exists. If the URL ends in jpg and a cached file is present, its first two and last two
 * bytes are compared with the JPEG start and end markers, and a file that fails the check is
 * deleted so it is fetched again. Before downloading, the local source may clean up its cache. The
 * remote source then writes into the same file that the local source named, and any failure
 * deletes that file and rethrows.
 */
package jp.co.zenvera.android.bargain.data.repository.leaflet

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import android.webkit.MimeTypeMap
import java.io.File
import java.io.RandomAccessFile
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletImageDataSource
import jp.co.zenvera.android.common.extension.withIoContext
import javax.inject.Inject

/**
 * チラシ画像取得のリポジトリ
 * 取得した画像ファイルはキャッシュに保存される
 * 画像ファイルが壊れていないかの検証も行っている
 * @param local 画像を保持するローカルデータソース
 * @param remote 画像をダウンロードするリモートデータソース
 */
internal class LeafletImageRepositoryImpl @Inject constructor(
    @Local private val local: LeafletImageDataSource,
    @Remote private val remote: LeafletImageDataSource
) : LeafletImageRepository {
    private val String.hasJpgExtension
        get() = MimeTypeMap.getFileExtensionFromUrl(this) == "jpg"

    /**
     * JPEGのヘッダーとフッターを検証する
     * Format情報に直接アクセスして壊れていないかの確認を行う
     */
    private suspend fun validateJpeg(file: File): Boolean = withIoContext {
        RandomAccessFile(file, "r").use { rFile ->
            // JPEGのヘッダーとフッター
            // 0xFF, 0xD8 JPEGの開始
            // 0xFF, 0xD9 JPEGの終了
            // byteの範囲は-128 ~ 127なので0xFFは-1として扱う
            val header = ByteArray(2)
            val footer = ByteArray(2)

            // ヘッダーは最初の2バイト
            rFile.read(header, 0, 2)
            // Returning early from use still closes the file, and the footer is never read.
            if (!header.contentEquals(jpegStartMarker)) return@use false

            // フッターは右から2バイト
            rFile.seek(file.length() - 2)
            rFile.read(footer, 0, 2)

            footer.contentEquals(jpegEndMarker)
        }
    }

    override suspend fun getLeafletImage(url: String): File {
        // The local source turns the URL into its cache path, and a null result throws
        // NullPointerException here.
        val cachedImageFile = local.getImageFile(url)!!

        // JPEGの拡張子の場合は画像の検証をする
        if (url.hasJpgExtension && cachedImageFile.exists()) {
            if (!validateJpeg(cachedImageFile)) {
                withIoContext { cachedImageFile.delete() }
            }
        }

        if (cachedImageFile.exists()) return cachedImageFile

        return try {
            // ダウンロード前に不要になったキャッシュを削除
            local.cleanUpCacheIfNeeded()

            remote.writeToLeafletImageFile(url, cachedImageFile)
            cachedImageFile
        } catch (e: Exception) {
            cachedImageFile.delete()
            throw e
        }
    }

    companion object {
        private val jpegStartMarker = byteArrayOf(0xFF.toByte(), 0xD8.toByte())
        private val jpegEndMarker = byteArrayOf(0xFF.toByte(), 0xD9.toByte())
    }
}
