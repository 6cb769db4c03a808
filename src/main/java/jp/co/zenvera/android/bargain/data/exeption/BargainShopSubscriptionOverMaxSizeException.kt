package jp.co.zenvera.android.bargain.data.exeption

/**
 * バーゲンで選択した対象店舗の数が上限を超えた場合に発生する例外
 */
class BargainShopSubscriptionOverMaxSizeException : Exception()
