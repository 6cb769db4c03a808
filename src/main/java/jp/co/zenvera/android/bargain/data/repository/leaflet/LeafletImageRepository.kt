package jp.co.zenvera.android.bargain.data.repository.leaflet

import java.io.File

/**
 * Download failures reach the caller as exceptions, and no partial file is returned.
 */
interface LeafletImageRepository {
    /**
     * 一度ダウンロードしたチラシはキャッシュに保存し、以降はこのキャッシュを使用する
     * @param url ダウンロードするチラシ画像のURL
     * @return キャッシュまたはダウンロードした画像ファイル
     */
    suspend fun getLeafletImage(url: String): File
}
