/*
 * Declares a suspending start and a plain stop for location collection.
 */
package jp.co.zenvera.android.bargain.geoinfo

/**
 * 位置情報(ジオ情報)の収集を開始・停止する
 */
interface GeoInfo {
    /**
     * バックグラウンド位置情報が許可され、広告IDが取得できる場合のみ収集を開始する
     */
    suspend fun startGeoCorrect()

    fun stopGeoCorrect()
}
