package jp.co.zenvera.android.bargain.data.exeption

/**
 * 取得対象のキャッシュが見つからなかった時に発生する例外
 */
class CacheNotFoundException(key: Any) : Exception("Cache not found for key : $key")
