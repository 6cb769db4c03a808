package jp.co.zenvera.android.bargain.data.source.leaflet

import java.io.File

/**
 * Implementations each cover part of this contract. Unsupported methods throw
 * UnsupportedOperationException.
 */
internal interface LeafletImageDataSource {
    /**
     * Leaflet画像をダウンロードして指定したファイルに書き込む
     * @param url Leaflet画像のURL
     * @param outputFile 画像の書き込み先のファイル
     * @throws Throwable APIリクエストまたはファイルの書き込みでエラーが発生した場合はExceptionをthrowする
     */
    suspend fun writeToLeafletImageFile(url: String, outputFile: File)

    /**
     * キャッシュ上の画像ファイルを返す
     * @param url Leaflet画像のURL
     * @return 画像ファイル
     */
    fun getImageFile(url: String): File?

    /**
     * ディスク容量の上限を超えている場合にディスク上のキャッシュデータを削除する
     */
    fun cleanUpCacheIfNeeded()
}
