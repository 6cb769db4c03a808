package jp.co.zenvera.android.bargain.data.exeption

/**
 * 期限切れのキャッシュにアクセスした時に発生する例外
 */
class CacheExpiredException : Exception()
