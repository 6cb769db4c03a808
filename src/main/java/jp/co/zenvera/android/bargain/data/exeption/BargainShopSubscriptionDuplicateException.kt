package jp.co.zenvera.android.bargain.data.exeption

/**
 * バーゲンの対象店舗を重複して登録した場合に発生する例外
 */
class BargainShopSubscriptionDuplicateException : Exception()
